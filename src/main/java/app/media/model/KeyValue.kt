/*
 * Holds a string key and value, where key can be reassigned but value is fixed at construction.
 * Both fields take part in equality, hashing and the text form.
 */
package app.media.model

import app.common.builders.core.StringBuilders
import app.common.strings.decode.core.TextDecoder
import strings.codec.StringDecoder

class KeyValue(
    var key: String = "",
    val value: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false
        return key == other.key &&
                value == other.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // The hash is 31 times the key's hash plus the value's hash, so reassigning key changes
        // the hash of a stored instance.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 196)).append(value)
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(-49), 230, builder)
    }
}
