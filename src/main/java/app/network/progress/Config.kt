/*
 * The initializer decodes two strings on first access and discards both results.
 */
package app.network.progress

import app.shared.crypto.text.codec.TextDecoder
import lib.text.StringDecoder

object Config {
    init {
        StringDecoder.decode(byteArrayOf(), 41)
        TextDecoder.decode(byteArrayOf(), 190)
    }
}
