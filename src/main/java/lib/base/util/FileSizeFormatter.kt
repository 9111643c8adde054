package lib.base.util

import app.lib.common.base.util.format.EncodedStringHelperC

/** A byte count as its number and its unit. */
object FileSizeFormatter {
    fun formatValue(size: Long) = EncodedStringHelperC.formatNumber(size)

    fun formatUnit(size: Long) = EncodedStringHelperC.formatUnit(size)
}
