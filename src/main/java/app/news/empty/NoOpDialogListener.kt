/*
 * A dialog button listener that ignores the click; the negative button in CardCloseBinder uses it
 * so that the button only closes the dialog.
 */
package app.news.empty

import android.content.DialogInterface

internal object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
