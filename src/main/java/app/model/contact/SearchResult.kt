/*
 * Carries an enabled flag, a title, a Long timestamp and an optional list of MediaItem, with
 * equality and hash code by value over all four fields. A null list and a list are never equal,
 * while two lists are compared element by element.
 */
package app.model.contact

import app.media.model.MediaItem
import app.strings.builder.codec.impl.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder
import common.text.StringDecoder

class SearchResult(
    var enabled: Boolean = true,
    var title: String = "",
    var timestamp: Long = 0,
    var items: MutableList<MediaItem>? = null
) {

    override fun equals(other: Any?): Boolean =
        if (this === other) true else other is SearchResult && enabled == other.enabled && title == other.title && timestamp == other.timestamp && items == other.items

    override fun hashCode(): Int {
        // Traced for a default instance: enabled gives 1, the empty title gives 31, timestamp 0
        // gives 961 and the null list gives 29791.
        var result = if (enabled) 1 else 0
        result = 31 * result + title.hashCode()
        // Long.hashCode mixes the high and low 32 bits, so timestamps that differ only in the high
        // bits still change the hash.
        result = 31 * result + timestamp.hashCode()
        // A null list adds 0, which keeps the hash consistent with equals treating two null lists
        // as equal.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    // The field labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderDecoder.finishFormatted(
            byteArrayOf(-103),
            176,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 121)).append(enabled)
                .append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 226)).append(timestamp)
                .append(ByteStringDecoder.decode(byteArrayOf(), 5)).append(items)
        )
}
