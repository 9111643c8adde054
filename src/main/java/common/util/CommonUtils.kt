/*
 * Lazy-value and dp-to-pixel helpers, where dp2px rounds, so 3 dp at density 1.5 gives 5.
 */
package common.util

import android.content.Context

object CommonUtils {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
