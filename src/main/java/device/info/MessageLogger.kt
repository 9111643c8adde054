/*
 * Implements Reporter by writing text to the ConfigStore writer for one decoded tag. report
 * prefixes the message with a decoded string, while reportWithParams builds the text with
 * TextAppender.
 */
package device.info

import app.navigation2.Reporter
import app.base.common.lib.util.config.ConfigStore
import app.text.append.core.impl.TextAppender
import app.text.decode.core.impl.TextDecoder
import codec.strings.StringCodec

class MessageLogger : Reporter {

    override fun report(message: String) {
        ConfigStore.forTag(TextDecoder.decode(byteArrayOf(), 49))
            .write(StringCodec.decode(byteArrayOf(), 160) + message)
    }

    override fun reportWithParams(message: String, params: Map<String, String?>) {
        val writer = ConfigStore.forTag(TextDecoder.decode(byteArrayOf(), 49))
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 239, builder, message)
        // params is rendered with Map.toString, so null values appear as null inside the closing
        // bracket.
        writer.write(builder.append(TextDecoder.decode(byteArrayOf(), 5)).append(params).append(']').toString())
    }
}
