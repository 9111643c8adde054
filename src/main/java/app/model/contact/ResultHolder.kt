/*
 * Wraps one mutable Int whose value alone decides equality and hash code, so two holders with the
 * same value compare equal.
 */
package app.model.contact

import app.strings.builder.codec.impl.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder
import common.text.StringDecoder

class ResultHolder {
    var result: Int = 0

    override fun equals(other: Any?): Boolean = if (this === other) true else other is ResultHolder && result == other.result

    override fun hashCode(): Int {
        // The hash is the value itself: a holder with result 7 hashes to 7.
        return result
    }

    // The field labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderDecoder.finish(
            byteArrayOf(),
            94,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 1)).append(null as Any?)
                .append(ByteStringDecoder.decode(byteArrayOf(), 80)).append(result)
        )
}
