/*
 * Models a key with no content: every EmptyKey equals every other, all hash to 0, and its text
 * form reports type 0 with null for the other fields.
 */
package app.model.entry

import java.util.Objects
import app.strings.builder.codec.StringBuilderDecoder

class EmptyKey() {

    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyKey) return false
        // Each check compares null with null, so this is always true and any two EmptyKey
        // instances compare equal.
        return Objects.equals(null, null)
                && Objects.equals(null, null) && Objects.equals(null, null)
    }

    override fun hashCode(): Int {
        // Each step computes 31 * 0 + 0, so the result stays 0 for every instance, which keeps
        // hashing consistent with equals.
        var result = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringBuilderDecoder.appendInt(byteArrayOf(), 13, builder, type)
        StringBuilderDecoder.appendValue(byteArrayOf(), 56, builder, null)
        StringBuilderDecoder.appendString(byteArrayOf(), 233, builder, null)
        StringBuilderDecoder.appendString(byteArrayOf(), 166, builder, null)
        return StringBuilderDecoder.buildWithClosing(byteArrayOf(47), 6, builder)
    }
}
