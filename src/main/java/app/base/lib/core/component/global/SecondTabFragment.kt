package app.base.lib.core.component.global

import android.content.res.Resources

/** Screen size for the dialogs' height. */
object SecondTabFragment {
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
