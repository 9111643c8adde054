/*
 * Builds a fresh PopupWindow on each activate, after binder has wired content, while deactivate
 * dismisses that popup and drops the reference.
 */
package app.lockscreen.ui.toggle

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** Shows [content] as a popup under its anchor; [binder] wires the popup's views to this controller. */
class ToggleController(private val content: View, private val binder: Binder) {
    interface Binder {
        fun bind(view: View, controller: ToggleController)
    }

    private var popup: PopupWindow? = null

    var dismissListener: PopupWindow.OnDismissListener? = null
    var cancelable = true

    val isActive: Boolean get() = popup?.isShowing == true

    fun activate(anchor: View, xOff: Int, yOff: Int) {
        binder.bind(content, this)
        // cancelable becomes the popup's focusable flag and dismissListener is attached here, so
        // both must be set before activate to take effect.
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable)
            .also { it.setOnDismissListener(dismissListener); it.showAsDropDown(anchor, xOff, yOff) }
    }

    fun deactivate() {
        popup?.dismiss()
        popup = null
    }
}
