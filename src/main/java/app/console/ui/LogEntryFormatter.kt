/*
 * Renders a ConfigEntry as its path prefix, a colon, the caption, a decoded separator and the
 * close value. If the path list is non-null and non-empty, the paths follow, joined by a decoded
 * separator, with a closing parenthesis. Otherwise the text ends with "]". The companion holds one
 * shared formatter.
 */
package app.console.ui

import app.ads.config.remote.response.ad.ConfigEntry
import app.support.text.codec.cipher.StringCipher
import common.strings.StringDecoder

class LogEntryFormatter : (ConfigEntry) -> String {
    override fun invoke(entry: ConfigEntry): String {
        return entry.getPathList()?.takeIf { it.isNotEmpty() }?.let { paths ->
            val prefix = entry.getPathPrefix() + ":" + entry.getCaption() + StringDecoder.decode(byteArrayOf(), 162) + entry.getClose() +
                StringCipher.decode(byteArrayOf(), 148) +
                paths.joinToString(StringCipher.decode(byteArrayOf(), 58), transform = StringPassThroughLambda) + ")"
            prefix
        } ?: (entry.getPathPrefix() + ":" + entry.getCaption() + StringCipher.decode(byteArrayOf(), 249) + entry.getClose() + "]")
    }

    companion object {
        val instance = LogEntryFormatter()
    }
}
