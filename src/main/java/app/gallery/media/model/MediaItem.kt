package app.gallery.media.model

import app.gallery.core.entity.MediaEntity

/** A gallery list entry; [entity] is the media file it stands for, if any. */
class MediaItem(val entity: MediaEntity?)
