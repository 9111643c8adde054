/*
 * Shows a cancelable dialog built from the cleanupx_open_tools_failure layout, and its button
 * cancels the dialog. The work is done by a Context extension, and a plain wrapper forwards to it
 * for callers outside the object's scope.
 */
package app.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.cleanup.Layout
import app.cleanup.ResId

object FailureDialog {

    /**
     * This is a member extension, so it can only be called where FailureDialog is in scope, for
     * example inside with(FailureDialog).
     */
    fun Context.showFailureDialog() {
        var dialogView: View = View.inflate(
            this,
            Layout.cleanupx_open_tools_failure, null
        )


        var ok_button: Button = dialogView.findViewById<View>(ResId.button) as Button


        var failureDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            this
        )
        failureDialogBuilder.setView(dialogView)
        // Back press or an outside touch also closes the dialog, in addition to the button.
        failureDialogBuilder.setCancelable(true)
        var failureDialog: AlertDialog = failureDialogBuilder.create()

        failureDialog.show()

        ok_button.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                failureDialog.cancel()
            }
        })
    }

    /**
     * Java callers reach this wrapper on the object under the name showFor.
     */
    @JvmName("showFor")
    fun showFailureDialog(context: Context) = context.showFailureDialog()
}
