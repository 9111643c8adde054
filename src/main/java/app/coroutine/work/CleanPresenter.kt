/*
 * Decides whether a millisecond timestamp lies further from the current clock than a threshold,
 * logging the threshold and the measured gap at debug level before answering.
 */
package app.coroutine.work

import app.crypto.text.core.impl.TextCipher
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.ooOooo0o
import text.codec.StringDecoder
import kotlin.math.abs

internal class CleanPresenter<T, R>(
    /**
     * thresholdMillis 时间阈值 单位 秒
     */
    @JvmField val thresholdMillis: Long
) : ooOooo0o<Long, Boolean> {
    override fun apply(o: Long): Boolean {
        val tMillis = o

        val currentTimeMillis = System.currentTimeMillis()

        // The difference is absolute, so future timestamps count too, and integer division
        // truncates to whole seconds: timestamps 2999 ms apart give 2.
        val abs = abs(currentTimeMillis - tMillis) / 1000

        val logger = KlLog.logger()
        // each byte is chained with the previous one, the first one with the key
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (44 xor bytes[0].toInt()).toByte()
        logger.debug(
            String(bytes, Charsets.UTF_8) + TextCipher.decode(byteArrayOf(), 128) + thresholdMillis +
                StringDecoder.decode(byteArrayOf(), 231) + abs + ']'
        )

        // Strictly greater, so a gap equal to thresholdMillis returns false.
        return abs > thresholdMillis
    }
}
