/*
 * Converts dp values to pixels using the display metrics of the context held by
 * AppComponentHolder.
 */
package app.animation.transition

import android.util.TypedValue
import app.core.di.AppComponentHolder

object DimenUtils {
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            AppComponentHolder.baseAppComponent.context.resources.displayMetrics
        )
    }
}
