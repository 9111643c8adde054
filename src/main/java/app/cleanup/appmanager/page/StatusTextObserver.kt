/*
 * Shows the activity's uninstall-size text only when the view model's hint text is non-empty and
 * contains neither decoded marker, and hides it otherwise. The check re-reads hintText from the
 * view model rather than using the value passed in.
 */
package app.cleanup.appmanager.page

import android.view.View
import app.guard.text.codec.impl.ByteStringDecoder
import cleanup.appmanager.AppManagerActivity
import support.lifecycle.ChangeObserver

class StatusTextObserver(private val textHolder: AppManagerActivity) : ChangeObserver<String> {
    override fun onChanged(value: String) {
        // 文本非空且不包含两个特定字符串时才显示
        if (!textHolder.viewModel.hintText.value.equals("", false)
            && !textHolder.viewModel.hintText.value?.contains(ByteStringDecoder.decode(byteArrayOf(), 10))!!
            && !textHolder.viewModel.hintText.value?.contains(ByteStringDecoder.decode(byteArrayOf(), 145))!!
        ) {
            // The view is made visible and given its text in the same step, so a hidden view keeps
            // whatever text it last showed.
            textHolder.uninstallSizeText.visibility = View.VISIBLE
            textHolder.uninstallSizeText.text = textHolder.viewModel.hintText.value
        } else {
            textHolder.uninstallSizeText.visibility = View.GONE
        }
    }
}
