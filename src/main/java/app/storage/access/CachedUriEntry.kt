/*
 * Holds metadata for one file reached through a content Uri. Identity rests on key alone: entries
 * with the same key are equal and hash alike even when every other field differs. toString joins
 * each field with text from decode calls and hands the builder to StringBuilderDecoder for the
 * final string.
 */
package app.storage.access

import android.net.Uri
import java.util.Objects
import codec.text.TextDecoder
import app.text.build.core.StringBuilderDecoder
import app.text.decode.core.impl.StringDecoder

data class CachedUriEntry(
    var label: String? = null,
    var sizeBytes: Long = 0L,
    var modifiedTime: Long = 0L,
    var key: String? = null,
    var mimeType: String? = null,
    var uri: Uri? = null,
    var fileName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as app.storage.access.CachedUriEntry
        return key == that.key
    }

    override fun hashCode(): Int {
        // Objects.hash on a null key gives a fixed value. Since null equals null in equals, every
        // entry without a key also compares equal to every other such entry.
        return Objects.hash(key)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 204)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 201)).append(sizeBytes)
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(modifiedTime)
            .append(TextDecoder.decode(byteArrayOf(), 85)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 11)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 98)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(fileName)
        return StringBuilderDecoder.build(byteArrayOf(), 83, builder)
    }
}
