package base.lib.core.app.view.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A filled rectangle with rounded corners (12dp) in [color]. */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = 12 * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
