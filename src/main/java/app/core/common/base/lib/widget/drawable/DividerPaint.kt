/*
 * draw fills the whole bounds rectangle, so the drawn size comes from setBounds and not from
 * height. height only feeds getIntrinsicHeight, which a container can read when it sets the
 * bounds.
 */
package app.core.common.base.lib.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider line of the given height in one colour. */
class DividerPaint(private val height: Int) : Drawable() {
    /**
     * The color property, setAlpha and setColorFilter all change this one Paint, so each change
     * shows on the next draw.
     */
    private val paint = Paint()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
