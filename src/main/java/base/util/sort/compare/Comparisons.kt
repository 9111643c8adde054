/*
 * Exposes Kotlin's compareValues, where null sorts first, statically to Java.
 */
package base.util.sort.compare

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
