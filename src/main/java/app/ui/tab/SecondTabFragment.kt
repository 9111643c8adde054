package app.ui.tab

import android.content.res.Resources

/** Screen measures for the tab pages' rows. */
object SecondTabFragment {
    @JvmStatic
    fun screenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
