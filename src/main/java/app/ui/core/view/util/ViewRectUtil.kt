/*
 * Computes a view's on-screen rectangle. It takes the view's window location, wraps it into the
 * real display size, sizes it by the view's measured dimensions and shifts it back by a
 * caller-given offset. Both display lookups go through the window manager service, and a missing
 * service ends in a NullPointerException instead of a result.
 */
package app.ui.core.view.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.runtime.text.codec.bytes.ByteStringDecoder
import guard.text.StringDecoder

object ViewRectUtil {

    @JvmStatic
    fun getViewRect(view: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val systemService = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 254))
        if (systemService != null) {
            val displayMetrics = DisplayMetrics()
            (systemService as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val systemService2 = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 32))
            if (systemService2 != null) {
                val displayMetrics2 = DisplayMetrics()
                (systemService2 as WindowManager).defaultDisplay.getRealMetrics(displayMetrics2)
                val screenHeight = displayMetrics2.heightPixels
                // 将窗口内坐标折算到屏幕范围内
                var x = location[0] % screenWidth
                var y = location[1] % screenHeight
                if (x < 0) {
                    x += screenWidth
                }
                if (y < 0) {
                    y += screenHeight
                }
                val rect = Rect()
                // The size comes from the measured dimensions, so an unmeasured view gives a
                // zero-sized rect at that point.
                rect.set(x, y, view.measuredWidth + x, view.measuredHeight + y)
                rect.offset(-offsetX, -offsetY)
                return rect
            }
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 9))
        }
        throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 245))
    }
}
