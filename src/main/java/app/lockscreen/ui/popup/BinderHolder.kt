package app.lockscreen.ui.popup

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** The lock screen's settings popup: shows [content] under an anchor; [binder] wires its rows. */
class BinderHolder(private val content: View, private val binder: ViewBinder) {
    interface ViewBinder {
        fun bindView(view: View, viewHolder: BinderHolder)
    }

    private var popup: PopupWindow? = null

    fun show(anchor: View) {
        binder.bindView(content, this)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .also { it.showAsDropDown(anchor) }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
