/*
 * Turns focus changes into clicks: gaining focus runs the positive listener and losing it runs the
 * negative one, with null listeners skipped.
 */
package app.callback2

import android.view.View
import app.ui.view.listener.ViewFocusListener

class DualClickCallback(private val positiveListener: View.OnClickListener?, private val negativeListener: View.OnClickListener?) : ViewFocusListener {
    override fun onViewFocus(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            positiveListener?.onClick(view)
        } else {
            negativeListener?.onClick(view)
        }
        // Reports the event as handled even when no listener ran.
        return true
    }
}
