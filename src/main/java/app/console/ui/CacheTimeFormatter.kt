/*
 * Turns a timestamp into a status line made of the prefix, the cache limit text and a label for
 * the cache state. The label depends on whether the timestamp's age in seconds is under
 * cacheLimit.
 */
package app.console.ui

import app.strings.builder.core.DecodedAppender
import app.strings.codec.core.StringCodec
import text.decoding.StringDecoder

internal class CacheTimeFormatter(private val cacheLimit: Long, private val prefix: String) : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.ooOooo0o<Long, String> {

    override fun apply(input: Long): String {
        val timestamp = input
        var cacheInfo: String = StringDecoder.decode(byteArrayOf(), 175)

        // A zero or negative limit skips the age check, so the default label stays.
        if (cacheLimit > 0) {
            // The absolute difference makes future timestamps count by their distance too; e.g.
            // limit 60 and a timestamp 30,500 ms away gives 30, which is under 60.
            val elapsedSeconds = Math.abs(System.currentTimeMillis() - timestamp) / 1000
            cacheInfo = if (elapsedSeconds < cacheLimit)
                         StringCodec.decode(byteArrayOf(), 133)
                         else cacheInfo
        }

        // A limit of -1 gets its own label instead of the digits.
        val limitText = if (cacheLimit == -1L)
                            StringDecoder.decode(byteArrayOf(), 131)
                        else cacheLimit.toString()

        val builder = StringBuilder()
        builder.append(prefix)
        DecodedAppender.appendDecoded(byteArrayOf(), 151, builder, limitText)
        return DecodedAppender.appendDecodedAndBuild(byteArrayOf(), 128, builder, cacheInfo)
    }
}
