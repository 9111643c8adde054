package app.common.ext

import android.content.Context
import android.view.View
import app.network.connectivity.setDebouncedClickHandler
import com.alibaba.android.arouter.launcher.ARouter

/** Click handlers that drop repeated taps. */
fun View.onSingleClick(action: (View) -> Unit) = setDebouncedClickHandler(action)

fun View.setOnSingleClickListener(listener: View.OnClickListener) = setDebouncedClickHandler { listener.onClick(it) }

/** Opens the page routed at [path]. */
fun Context.openPage(path: String) {
    ARouter.getInstance().build(path).navigation(this)
}

/** Opens the page routed at [path], telling it where it was opened [from]. */
fun Context.openPageFrom(path: String, from: String) {
    ARouter.getInstance().build(path).withString("from", from).navigation(this)
}
