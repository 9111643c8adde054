package app.gallery.core.db.entity

/** A recycle-bin row: id, copied path, duration, type and the time it was recycled. */
typealias RecycleRecord = app.core.gallery.db.entity.MediaItem
