/*
 * Pairs an item limit, 100 by default, with an optional target playlist, and compares and hashes
 * them by both values.
 */
package app.media.model

import app.common.builders.core.StringBuilders
import app.common.strings.decode.core.TextDecoder
import strings.codec.StringDecoder

class ItemLimit(
    var limit: Int = 100,
    var target: MediaPlaylist? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemLimit) return false
        return limit == other.limit &&
                target == other.target
    }

    override fun hashCode(): Int {
        var result = limit
        // Example: with limit 100 and no target, the hash is 31 * 100 + 0 = 3100.
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(limit)
            .append(TextDecoder.decode(byteArrayOf(), 37)).append(target)
        // The limit and target are appended first, then StringBuilders.appendDecodedAndBuild
        // finishes the text from that builder.
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(78), 103, builder)
    }
}
