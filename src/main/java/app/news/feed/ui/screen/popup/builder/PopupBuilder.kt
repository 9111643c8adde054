/*
 * Collects popup settings through setters; show then inflates the layout into a new
 * ToggleController carrying the cancel flag and close handler. The builder acts as the presenter
 * itself by passing isActive, activate and deactivate on to that controller, so before show they
 * do nothing and isActive answers false. Context and binder must be set before show, as reading an
 * unset lateinit field throws.
 */
package app.news.feed.ui.screen.popup.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.lockscreen.ui.toggle.ToggleController
import app.news.lockscreen.ui.LockscreenPresenter

/** Builds a popup from a layout; [show] makes it and, when auto-shown, opens it at the anchor. */
class PopupBuilder : LockscreenPresenter {
    private var cancelable = true
    private lateinit var context: Context
    private var anchor: View? = null
    private var layoutRes = 0
    private var autoShow = false
    private lateinit var binder: ToggleController.Binder
    private var closeHandler: PopupWindow.OnDismissListener? = null
    private var controller: ToggleController? = null

    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }
    fun setContext(context: Context) { this.context = context }
    fun setAnchor(anchor: View?) { this.anchor = anchor }
    fun setLayoutRes(layoutRes: Int) { this.layoutRes = layoutRes }
    fun setAutoShow(autoShow: Boolean) { this.autoShow = autoShow }
    fun setDismissListener(binder: ToggleController.Binder) { this.binder = binder }
    fun setCloseHandler(handler: PopupWindow.OnDismissListener) { closeHandler = handler }

    fun show() {
        controller = ToggleController(LayoutInflater.from(context).inflate(layoutRes, null), binder).also {
            it.cancelable = cancelable
            it.dismissListener = closeHandler
        }
        // Copied to a local so the null check still holds at the call.
        val at = anchor
        // Without auto-show or without an anchor, the popup is built but stays closed until
        // activate is called.
        if (autoShow && at != null) activate(at, 0, 0)
    }

    override fun isActive(): Boolean = controller?.isActive == true

    override fun activate(anchor: View, xOff: Int, yOff: Int) {
        controller?.activate(anchor, xOff, yOff)
    }

    override fun deactivate() {
        controller?.deactivate()
    }
}
