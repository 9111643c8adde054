/*
 * When the popup closes, this resets a tab icon on the host to the popup drawable. It picks tab
 * index 1 or 0 by matching the action given at construction against two decoded constants.
 */
package app.cleanup.appmanager.page

import android.widget.PopupWindow
import app.core.module.cleanup.R
import app.guard.text.codec.impl.ByteStringDecoder
import cleanup.appmanager.AppManagerActivity
import support.text.StringDecoder

/**
 * @description 浮层关闭监听，按弹出来源更新 tab 项
 *
 */
class PopupDismissListener(
    private val host: AppManagerActivity,
    private val action: String,
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // An action that matches neither constant leaves the tabs unchanged.
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 88) -> {
                host.updateTabItem(R.drawable.app_manager_pop_up, 1)
            }

            StringDecoder.decode(byteArrayOf(), 95) -> {
                host.updateTabItem(R.drawable.app_manager_pop_up, 0)
            }
        }
    }
}
