/*
 * Rx mapping function that takes a millisecond timestamp, logs the threshold and elapsed seconds,
 * and reports whether the gap exceeds the threshold.
 */
package app.coroutine.work

import app.security.text.codec.xor.StringCodec
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ElapsedTimeCheck<T, R>(val thresholdSeconds: Long) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val lastSync = o as Long
        val now = System.currentTimeMillis()
        // Integer division truncates, so a 2,999 ms gap counts as 2 seconds; abs also covers
        // timestamps ahead of now.
        val diff = abs(now - lastSync) / 1000
        val logger = Dispatcher2.logger()
        // Each byte is XOR-chained with the one before it, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (245 xor bytes[0].toInt()).toByte()
        logger.write(String(bytes, Charsets.UTF_8) + StringCodec.decode(byteArrayOf(), 103) + thresholdSeconds + StringCodec.decode(byteArrayOf(), 226) + diff + "]")
        // Strictly greater, so a gap equal to the threshold returns false.
        return diff > thresholdSeconds
    }
}
