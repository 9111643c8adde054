/*
 * Converts dp to pixels and rounds, so 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package common.ui.util.screen

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
