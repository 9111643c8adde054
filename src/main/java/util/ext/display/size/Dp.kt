/*
 * Converts dp to pixels for this context's display, rounding to nearest: 3 dp at density 1.5 gives
 * 4.5 + 0.5 = 5.0, so 5.
 */
package util.ext.display.size

import android.content.Context

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
