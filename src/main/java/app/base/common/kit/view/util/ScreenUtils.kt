/*
 * Reports the screen's pixel height and width from the system resources' display metrics.
 */
package app.base.common.kit.view.util

import android.content.res.Resources

object ScreenUtils {
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
