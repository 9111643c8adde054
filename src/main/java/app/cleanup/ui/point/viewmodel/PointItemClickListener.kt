/*
 * Handles clicks in the point list. Only taps on the fix button count, and the menu item's type
 * decides what happens: either a permission request whose result goes to PointPermissionCallback,
 * or warming up the navigation bridge with the fragment's context.
 */
package app.cleanup.ui.point.viewmodel

import android.view.View
import app.base2.OnItemClickListener
import app.core.data.model.MenuItem
import app.core.module.cleanup.R
import app.guard.text.codec.impl.ByteStringDecoder
import app.navigation.bridge.DefaultNavigationBridge
import app.permission.request.PermissionRequester
import com.vellafen.module.cleanup.ui.point.PointFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

class PointItemClickListener(
    private val fragment: PointFragment
) : OnItemClickListener<MenuItem> {
    override fun onItemClick(view: View?, position: Int, item: MenuItem?) {
        // Clicks on any other view in the row, or with a null view, are ignored.
        if (view?.id != R.id.fixit_btn) {
            return
        }
        when (item?.type) {
            StringDecoder.decode(byteArrayOf(), 82) -> {
                val permissions = arrayOf<String>()
                // If the fragment has no attached activity, there is nothing to request
                // permissions from, so the click is dropped.
                val current = fragment.activity ?: return
                // 申请权限，结果交给回调处理
                PermissionRequester(current).request(*permissions.copyOf(1))
                    .subscribeBy(
                        onError = ThrowableLogger,
                        onNext = PointPermissionCallback(fragment, permissions)
                    )
            }

            StringDecoder.decode(byteArrayOf(), 95) -> {
            }

            StringDecoder.decode(byteArrayOf(), 164) -> {
                DefaultNavigationBridge.warmUp(fragment.requireContext())
            }

            StringDecoder.decode(byteArrayOf(), 110) -> {
            }

            ByteStringDecoder.decode(byteArrayOf(), 246) -> {
            }

            else -> {
                // 其他类型
            }
        }
    }


}
