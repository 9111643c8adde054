package app.base.ui.kit.widget.shape.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A white background with corners of [radiusDp] dp. */
class RoundedDrawable(context: Context?, radiusDp: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        cornerRadius = radiusDp * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
