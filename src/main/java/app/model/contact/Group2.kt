/*
 * Mutable value holder pairing a visibility flag and priority with a list of media items.
 */
package app.model.contact

import app.media.library.model.MediaItem

data class Group2(
    var visible: Boolean,
    var priority: Int,
    var entries: List<MediaItem>,
)
