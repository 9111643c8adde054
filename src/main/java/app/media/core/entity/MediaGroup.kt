package app.media.core.entity

/** A group of media items (a media item's [app.media.model.MediaItem.group]). */
class MediaGroup(val id: Long)
