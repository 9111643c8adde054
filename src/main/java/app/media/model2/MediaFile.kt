package app.media.model2

/** A gallery media file: the gallery screen's item. */
typealias MediaFile = MediaItem
