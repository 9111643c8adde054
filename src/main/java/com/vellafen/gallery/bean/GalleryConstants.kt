package com.vellafen.gallery.bean

object GalleryConstants {
    /** Outcome of removing a media file; MediaDeleter dispatches on the declaration order. */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
