/*
 * Singleton whose initializer runs two string decodes on first access, discarding both results.
 */
package app.config.online

import app.util.text.codec.strings.StringCodec
import support.text.StringDecoder

object DeviceDefaults {

    init {
        StringCodec.decode(byteArrayOf(), 76)
        StringDecoder.decode(byteArrayOf(20, 37), 96)
    }
}
