/*
 * Holds an immutable type, name and value triple, with equality and hashing over all three fields
 * and a readable text form.
 */
package app.model.entry

import app.strings.builder.codec.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder

class TypedEntry(val type: Int, val name: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedEntry) return false
        return type == other.type && name == other.name && value == other.value
    }

    override fun hashCode(): Int {
        // For type 1 the result is 961 + 31 * name.hashCode() + value.hashCode(), so the order of
        // the fields affects the hash.
        return 31 * (31 * type + name.hashCode()) + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 0)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 75)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 126)).append(value)
        return StringBuilderDecoder.buildWithClosing(byteArrayOf(27), 50, builder)
    }
}
