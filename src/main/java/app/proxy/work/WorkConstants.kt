/*
 * Holds the shared log tag used by the work scheduler's messages.
 */
package app.proxy.work

import app.text.strings.codec.impl.StringDecoder

object WorkConstants {
    @JvmField
    val TAG = StringDecoder.constantPool(byteArrayOf(), 175)
}
