/*
 * Builds a white GradientDrawable whose corner radius is converted from dp to pixels.
 */
package base.lib.core.app.view.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** White dialog background with corners of [radiusDp]. */
class RoundedDrawable(context: Context?, radiusDp: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        // With radiusDp 8 and a density of 2.75 the radius is 22px. A null context uses a density
        // of 1, giving 8px.
        cornerRadius = radiusDp * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
