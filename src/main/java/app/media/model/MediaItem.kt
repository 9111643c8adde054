package app.media.model

import android.net.Uri
import app.common.strings.decode.core.TextDecoder
import strings.codec.StringDecoder

class MediaItem(
    var title: String = "",
    var trackNumber: Int = 0,
    var discNumber: Int = 0,
    var artist: String = "",
    var album: String = "",
    var durationMs: Long = 0,
    var sizeBytes: Long = 0,
    var mimeType: String = "",
    var source: app.media.model2.MediaItem? = null,
    var sortOrder: Int = -1,
    var contentUri: Uri? = null
) {
    val path: String get() = album
    val size get() = sizeBytes
    var group: app.media.core.entity.MediaGroup? = null

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 254) + title +
                StringDecoder.decode(byteArrayOf(), 62) + trackNumber +
                StringDecoder.decode(byteArrayOf(), 173) + discNumber +
                TextDecoder.decode(byteArrayOf(), 224) + artist +
                StringDecoder.decode(byteArrayOf(), 47) + album +
                StringDecoder.decode(byteArrayOf(), 100) + sizeBytes +
                StringDecoder.decode(byteArrayOf(), 129) + mimeType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        return title == other.title &&
                trackNumber == other.trackNumber &&
                discNumber == other.discNumber &&
                artist == other.artist &&
                album == other.album &&
                durationMs == other.durationMs &&
                sizeBytes == other.sizeBytes &&
                mimeType == other.mimeType &&
                sortOrder == other.sortOrder &&
                source == other.source &&
                contentUri == other.contentUri
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + discNumber
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        result = 31 * result + (contentUri?.hashCode() ?: 0)
        return result
    }
}
