/*
 * Reports an event through EventDispatcher, then dismisses WithdrawCashDialog with a plain dismiss
 * that sets no result code, unlike the red packet close listeners.
 */
package app.dialog.handlers

import android.view.View
import app.ads.config.remote.EventDispatcher
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashDismissListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 165))
        dialog.dismiss()
    }
}
