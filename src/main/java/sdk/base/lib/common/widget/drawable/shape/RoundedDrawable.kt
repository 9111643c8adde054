package sdk.base.lib.common.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A background of one [color] whose corner [radius] is set by its user. */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }

    init {
        setColor(color)
    }
}
