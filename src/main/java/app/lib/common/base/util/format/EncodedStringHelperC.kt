/*
 * Scales a byte count by dividing it by 1024 until it drops below 1024 or reaches TB, then gives
 * the value with one decimal and its unit.
 */
package app.lib.common.base.util.format

/** Splits a byte count into its number ("12.5") and unit ("MB"). */
object EncodedStringHelperC {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * 1536 gives 1.5 and index 1, so format returns 1.5KB; negative counts stay in B.
     */
    private fun scale(size: Long): Pair<Double, Int> {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    /**
     * The default locale decides the decimal separator.
     */
    fun formatNumber(size: Long): String = String.format("%.1f", scale(size).first)

    fun formatUnit(size: Long): String = units[scale(size).second]

    fun format(size: Long): String = formatNumber(size) + formatUnit(size)

    fun toTimeText(size: Long) = formatNumber(size)

    fun toTimeUnit(size: Long) = formatUnit(size)
}
