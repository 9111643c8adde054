package app.util.base.kit

import android.graphics.drawable.GradientDrawable

/** Shape, fill colour and corner radius of a drawn background. */
class ShapeConfig {
    var shape = GradientDrawable.RECTANGLE
    var color = 0
    var cornerRadius = 0f
}
