/*
 * Holds a playlist title, a duration, two mutable flags and an optional list of items whose
 * element type is AdManager, the alias imported for Setting. Equality and hash cover all five
 * fields, so changing enabled, visible or items alters both.
 */
package app.media.config

import app.media.config.Setting as AdManager
import app.text.builder.result.StringFinisher
import app.text.strings.codec.primary.StringDecoder
import codec.cipher.StringCipher

// The list and mask arguments are not stored; items always start out null
@Suppress("UNUSED_PARAMETER")
class Playlist(
    @JvmField val title: String,
    @JvmField val duration: Long,
    @JvmField var enabled: Boolean,
    @JvmField
    var visible: Boolean,
    initialItems: List<*>? = null,
    defaultsMask: Int = 0,
) {
    /**
     * Can be set only after construction. A null list equals only another null list, and a null
     * list adds 0 to the hash.
     */
    @JvmField
    var items: List<AdManager>? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Playlist
                && ((title == other.title)
                && (duration == other.duration)
                && (enabled == other.enabled)
                && (visible == other.visible)
                && (items == (other.items))))
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + duration.hashCode()
        // Booleans add 1 for true and 0 for false, so two playlists that differ only in enabled
        // end up with hashes that differ by 961, which is 31 squared.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(duration)
            .append(StringCipher.decode(byteArrayOf(), 123)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(visible)
            .append(StringCipher.decode(byteArrayOf(), 211)).append(items)
        return StringFinisher.finish(byteArrayOf(), 69, builder)
    }
}
