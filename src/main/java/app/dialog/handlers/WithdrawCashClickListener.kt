/*
 * Handles a tap in WithdrawCashDialog by reading the dialog's binding, reporting an event and
 * dismissing the dialog.
 */
package app.dialog.handlers

import android.view.View
import app.ads.config.remote.EventDispatcher
import app.cipher.StringCipher
import app.common.lib.core.databinding.LibcommonDialogWithdrawCashBinding as DialogWithdrawCashBinding
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashClickListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        val action = StringDecoder.decode(byteArrayOf(), 220)

        // getBinding must return LibcommonDialogWithdrawCashBinding, imported here as
        // DialogWithdrawCashBinding; any other type makes the cast throw before the event is sent.
        val binding = dialog.getBinding() as DialogWithdrawCashBinding
        action + binding.btnWithdraw.text

        EventDispatcher.instance.dispatch(StringCipher.decode(byteArrayOf(), 130))
        dialog.dismiss()
    }
}
