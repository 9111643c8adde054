/*
 * Turns a duration into text by dividing it by unitSeconds and then stepping through divisions by
 * 60, 60 and 24, stopping at the first level whose quotient is below one. It also holds three
 * fixed byte sizes: 2 MiB, 300 MiB (314,572,800 bytes) and 800 MiB (838,860,800 bytes).
 */
package app.landing.header

import app.base.binding.BaseLandingViewModel
import app.util.strings.codec.core.StringDecoder
import app.util.text.codec.StringBuilderDecoder
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import support.strings.TextDecoder

class DurationFormatter : BaseLandingViewModel() {

    var unitSeconds : Long = 0L
    val minCacheBytes = 2L * 1024 * 1024
    val midCacheBytes = 2L * 1024 * 1024 * 150
    val maxCacheBytes = 2L * 1024 * 1024 * 400

    val listeners = o0ooO0O0_2<Long>()

    fun formatDuration(seconds: Long): String {
        // unitSeconds starts at 0, so a zero or negative unit returns early, before the Long
        // division below could throw ArithmeticException.
        if (unitSeconds <=0) return StringDecoder.decode(byteArrayOf(), 196)
        val pow2 = seconds / unitSeconds
        if (pow2 < 1L) return StringDecoder.decode(byteArrayOf(), 71)
        val pow3 = pow2 / 60L
        // With unitSeconds 1, 7200 seconds gives pow2 7200, pow3 120, pow4 2 and pow5 0, so the
        // pow4 branch formats 2.
        if (pow3 < 1L) return StringBuilderDecoder.appendDecoded(byteArrayOf(), 157, StringBuilder().append(pow2))
        val pow4 = pow3 / 60L
        if (pow4 < 1L) return StringBuilderDecoder.appendDecoded(byteArrayOf(), 177, StringBuilder().append(pow3))
        val pow5 = pow4 / 24
        if (pow5 < 1L) return StringBuilderDecoder.finishDecoded(byteArrayOf(), 179, StringBuilder().append(pow4))
        return pow5.toString()
    }

    companion object {
        init {
            // Decoded at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 117)
        }
    }
}
