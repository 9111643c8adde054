package app.anim

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats an amount with [scale] decimals, cut (not rounded) like a wallet balance. */
object NumberFormatter {
    fun format(value: Float, scale: Int): String =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.DOWN).toPlainString()
}
