/*
 * Describes a labelled stream at a path with three optional IntRange bounds named start, end and
 * size. equals and hashCode rely on IntRange's own value comparison for each bound. toString
 * appends each field after a piece returned by StringCipher or StringDecoder, and then
 * StringFinisher completes the text.
 */
package app.media.config

import app.text.builder.result.StringFinisher
import app.text.strings.codec.primary.StringDecoder
import codec.cipher.StringCipher

class StreamConfig(
    @JvmField val label: String,
    @JvmField val path: String,
    @JvmField val start: IntRange?,
    @JvmField val end: IntRange?,
    @JvmField val size: IntRange?,
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is StreamConfig)
                && ((label == other.label)
                && (path == other.path)
                && (start == other.start)
                && (end == other.end)
                && (size == other.size))
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + path.hashCode()
        // A null bound adds 0, the same as IntRange(0, 0), whose hash is 31 times 0 plus 0. equals
        // still tells the two apart.
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 85)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 150)).append(path)
            .append(StringCipher.decode(byteArrayOf(), 84)).append(start)
            .append(StringCipher.decode(byteArrayOf(), 184)).append(end)
            .append(StringCipher.decode(byteArrayOf(), 209)).append(size)
        return StringFinisher.finishWithBytes(byteArrayOf(127), 86, builder)
    }
}
