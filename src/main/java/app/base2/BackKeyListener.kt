/*
 * Dialog key listener that consumes back-key events with repeat count zero so the dialog ignores
 * them; any other event returns false.
 */
package app.base2

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                return true
            }
        }
        return false
    }
}
