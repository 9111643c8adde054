/*
 * Wraps a generic payload with an integer code and an optional label, and isZero reports a code of
 * 0. Equality tests the code, then the label, then the payload, and returns false at the first
 * mismatch.
 */
package app.media.model

import app.common.builders.core.StringBuilders
import app.common.strings.decode.core.TextDecoder
import strings.codec.StringDecoder

class TaggedValue<T>(
    var code: Int,
    var label: String? = null,
    var payload: T? = null
) {

    /** Whether the code is 0. */
    val isZero: Boolean get() = code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because T is erased, two instances with different type arguments are equal when their
        // code and label match and both payloads are null.
        if (other !is TaggedValue<*>) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends the code and label after decoded labels, then StringBuilders.appendAndBuild receives
     * the payload and the closing ')'.
     */
    override fun toString(): String = StringBuilders.appendAndBuild(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 153)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 140)).append(label as Any?)
            .append(TextDecoder.decode(byteArrayOf(), 210)),
        payload,
        ')'
    )

    companion object
}
