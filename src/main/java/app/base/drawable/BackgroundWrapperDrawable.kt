package app.base.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

/** Wraps a view's background and draws it moved down by [offset] pixels from the top of the view. */
class BackgroundWrapperDrawable(drawable: Drawable) : DrawableWrapperCompat(drawable) {
    var offset = 0

    override fun onBoundsChange(bounds: Rect) {
        drawable?.setBounds(bounds.left, bounds.top + offset, bounds.right, bounds.bottom)
    }

    override fun invalidateSelf() {
        onBoundsChange(bounds)
        super.invalidateSelf()
    }
}
