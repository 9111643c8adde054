/*
 * Holds four string constants. Each is decoded once from a short byte array, with StringDecoder or
 * ByteStringDecoder, when the object first initializes.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import codec.runtime.StringDecoder

object ConfigStrings {

    val Api: String = StringDecoder.decode(byteArrayOf(-45), 178)
    val Value: String = ByteStringDecoder.decode(byteArrayOf(), 157)
    val SessionIntervalList: String = StringDecoder.decode(byteArrayOf(38), 69)
    val DbTime: String = StringDecoder.decode(byteArrayOf(-5), 159)
}
