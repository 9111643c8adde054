/*
 * A dialog button listener that ignores the click, so the dialog just closes.
 */
package app.lockscreen.ui

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
