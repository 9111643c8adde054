package app.media.model

/**
 * Playlist data: optional metadata, a position and the list of items.
 */
data class MediaPlaylist(
    var meta: KeyValue? = null,
    var position: Long = 0,
    var items: MutableList<Category>? = null
)
