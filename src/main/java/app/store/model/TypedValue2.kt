/*
 * Pairs an integer type with a Category so they are compared, hashed and printed as one value,
 * with equality and hash both reading the two fields.
 */
package app.store.model

import app.media.model.Category
import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.TextDecoder
import lib.text.StringDecoder

class TypedValue2(@JvmField var type: Int, @JvmField var value: Category) {

    fun getType(): Int {
        return type
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TypedValue2) return false
        val typedValue = o
        return type == typedValue.type && value == typedValue.value
    }


    override fun hashCode(): Int {
        var result = type
        // Uses the 31-multiplier scheme, so type 2 with a value hash of 5 gives 67.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 120)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 22))
            .append(value)
        // The result is whatever BuilderDecoder returns for the builder.
        return BuilderDecoder.decode(byteArrayOf(), 39, builder)
    }
}
