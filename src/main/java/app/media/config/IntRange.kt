/*
 * Pairs a start and an end integer with value equality and a field-based hash, and nothing checks
 * their order. Inside this package the name refers to this class rather than Kotlin's own
 * IntRange, because same-package declarations take precedence over default imports.
 */
package app.media.config

import app.text.builder.result.StringFinisher
import app.text.strings.codec.primary.StringDecoder
import codec.cipher.StringCipher

class IntRange(
    @JvmField val start: Int,
    @JvmField val end: Int,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is IntRange)
                && start == other.start && end == other.end
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 253)).append(start)
            .append(StringCipher.decode(byteArrayOf(), 8)).append(end)
        return StringFinisher.finish(byteArrayOf(), 96, builder)
    }
}
