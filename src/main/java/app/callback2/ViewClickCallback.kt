/*
 * Runs the optional click listener only when focus is gained; losing focus does nothing, and the
 * event is always reported as handled.
 */
package app.callback2

import android.view.View
import app.ui.view.listener.ViewFocusListener

class ViewClickCallback(private val listener: View.OnClickListener?) : ViewFocusListener {
    override fun onViewFocus(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) listener?.onClick(view)
        return true
    }
}
