/*
 * Unwraps ContextWrapper layers until an Activity is found; any other context ends in null.
 */
package app.ui.widget.state.view.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
