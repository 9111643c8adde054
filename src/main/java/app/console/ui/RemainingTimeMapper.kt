/*
 * Maps a cached timestamp to a label made of the prefix, the seconds value added through
 * TextAppender, a separator, and one of two texts. The last text depends on whether the timestamp
 * falls within the seconds window.
 */
package app.console.ui

import app.res.builder.TextAppender
import app.res.text.TextDecoder
import codec.text.StringDecoder
import io.reactivex.rxjava3.functions.Function

class RemainingTimeMapper(private val seconds: Long, val prefix: String) : Function<Any?, Any?> {
    override fun apply(obj: Any?): Any? {
        // The input must be a Long; any other type throws ClassCastException.
        val lastCacheTime = obj as Long
        // Picks the second text while the last cache time lies within the given number of seconds.
        val text = if (seconds <= 0) {
            TextDecoder.decode(byteArrayOf(), 229)
        } else {
            // For example, with seconds 60 and a timestamp 30000 ms old, 30 < 60 picks the second
            // text. abs also counts timestamps in the future.
            if (Math.abs(System.currentTimeMillis() - lastCacheTime) / 1000 < seconds) TextDecoder.decode(byteArrayOf(), 50) else TextDecoder.decode(byteArrayOf(), 229)
        }

        // Only -1 is replaced by the fallback text; any other value, including 0, is shown as a
        // number.
        val value = if (seconds != -1L) seconds.toString() else TextDecoder.decode(byteArrayOf(), 229)
        return StringBuilder().apply {
            append(prefix)
            TextAppender.appendDecoded(byteArrayOf(), 177, this, value)
            append(StringDecoder.decode(byteArrayOf(), 123))
            append(text)
        }.toString()
    }
}
