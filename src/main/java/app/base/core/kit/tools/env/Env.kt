package app.base.core.kit.tools.env

import android.content.res.Resources

/** The screen's height in px, for the dialogs' height. */
object ConstantsHolder {
    val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels
}

val baseAppComponent get() = app.core.di.AppComponentHolder.baseAppComponent
