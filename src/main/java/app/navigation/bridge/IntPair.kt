/*
 * Immutable pair of Ints with value equality, so instances that hold the same two numbers compare
 * equal and hash alike.
 */
package app.navigation.bridge

import app.text.build.strings.StringBuilderDecoder
import app.text.decode.strings.StringDecoder
import codec.text.TextDecoder

/**
 * The hash is first * 31 + second, so (1, 2) gives 33, the same as (0, 33). equals still tells
 * these two apart.
 */
class IntPair(
    val first: Int,
    val second: Int
) {
    /**
     * Equal when both values match
     */
    override fun equals(other: Any?) = this === other || other is IntPair &&
            first == other.first &&
            second == other.second

    /**
     * Generate hash code
     */
    override fun hashCode() = first * 31 + second

    /**
     * String representation
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 214))
            .append(first)
            .append(TextDecoder.decode(byteArrayOf(), 218))
            .append(second)
        // appendDecoded receives the partly built text and produces the final string.
        return StringBuilderDecoder.appendDecoded(byteArrayOf(-92), 141, builder)
    }
}
