/*
 * Reports an event through EventDispatcher, then dismisses MoneyTaskDialog; unlike the ad
 * callback's close path, it sets no result code.
 */
package app.dialog.handlers

import android.view.View
import app.ads.config.remote.EventDispatcher
import app.cipher.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskDismissListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.instance.dispatch(StringCipher.decode(byteArrayOf(), 53))
        dialog.dismiss()
    }
}
