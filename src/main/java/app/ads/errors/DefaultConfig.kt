package app.ads.errors

import app.core.base.channel.Channels
import app.util.strings.StringDecoder

/**
 * Holds a shared channel created when the object is first used.
 */
object DefaultConfig {
    val DEFAULT_KEY = Channels.named(StringDecoder.decode(byteArrayOf(), 67))
}
