/*
 * Converts dp to pixels using the display density, rounding half up.
 */
package app.network.util

import app.context.getApplication

fun dpToPx(dp: Float): Int {
    val density = getApplication().resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
