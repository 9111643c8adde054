package app.media.config

import app.text.builder.result.StringFinisher
import app.text.strings.codec.primary.StringDecoder
import codec.cipher.StringCipher

class DownloadTask(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField var priority: Int,
) : Comparable<DownloadTask> {
    @JvmField
    var state = 1

    // Negative priorities sort after non-negative ones; each side sorts ascending
    override fun compareTo(other: DownloadTask): Int {
        val otherPriority = other.priority
        val ownPriority = priority
        return if (ownPriority == otherPriority) {
            0
        } else if (ownPriority <= -1 && otherPriority > -1 || (ownPriority > -1) == (otherPriority > -1) && ownPriority > otherPriority) {
            1
        } else {
            -1
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is DownloadTask && id == other.id
                && name == other.name
                && url == other.url
                && priority == other.priority
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 237)).append(id)
            .append(StringCipher.decode(byteArrayOf(), 222)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 183)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 85)).append(priority)
        return StringFinisher.finish(byteArrayOf(), 119, builder)
    }

}
