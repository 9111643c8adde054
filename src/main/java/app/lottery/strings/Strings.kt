package app.lottery.strings

import guard.text.StringDecoder

object Strings {
    init {
        // Decodes an encoded string once when this object is initialized; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 21)
    }
}
