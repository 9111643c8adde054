/*
 * Forwards bounds, drawing, alpha and color filter to a wrapped drawable, while reporting its own
 * fixed height as its intrinsic height.
 */
package app.framework.base.core.common.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Draws [drawable] as a divider of the given height. */
class DividerDrawable(private val height: Int) : Drawable() {
    var drawable: Drawable? = null

    override fun getIntrinsicHeight(): Int = height

    override fun onBoundsChange(bounds: Rect) {
        // Only bounds changes made after the wrapped drawable is set reach it. A drawable assigned
        // later keeps its own bounds until the next change.
        drawable?.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
