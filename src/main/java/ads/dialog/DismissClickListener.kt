/*
 * Handles clicks on the dialog's close control. It logs the click, then reports result -2 and
 * dismisses the dialog only if the dialog arguments allow dismissing on click.
 */
package ads.dialog

import android.view.View
import app.crash.LogUtils
import secure.strings.TextDecoder

class DismissClickListener(val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        LogUtils.logDebug(
            TextDecoder.decode(byteArrayOf(), 42),
            TextDecoder.decode(byteArrayOf(), 157)
        )
        // When dismissOnClick is false, the click is only logged and the dialog stays open.
        if (AdDialogFragment.getArgs(dialog).dismissOnClick) {
            dialog.sendResult(-0x2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
