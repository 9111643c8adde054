package app.console.ui

import app.ads.config.remote.response.ad.ConfigEntry
import app.support.text.codec.cipher.StringCipher
import common.strings.StringDecoder

class LogEntryFormatter : (ConfigEntry) -> String {
    override fun invoke(entry: ConfigEntry): String {
        return entry.pathList?.takeIf { it.isNotEmpty() }?.let { paths ->
            val prefix = entry.pathPrefix + ":" + entry.caption + StringDecoder.decode(byteArrayOf(), 162) + entry.close +
                StringCipher.decode(byteArrayOf(), 148) +
                paths.joinToString(StringCipher.decode(byteArrayOf(), 58), transform = StringPassThroughLambda.instance) + ")"
            prefix
        } ?: (entry.pathPrefix + ":" + entry.caption + StringCipher.decode(byteArrayOf(), 249) + entry.close + "]")
    }

    companion object {
        val instance = LogEntryFormatter()
    }
}
