package app.media.model

import android.net.Uri

/**
 * Metadata of a single media item.
 */
data class MediaEntry(
    val id: Long = 0L,
    val title: String = "",
    val duration: Long = 0L,
    var artist: String = "",
    var album: String = "",
    var artworkUri: Uri? = null,
)
