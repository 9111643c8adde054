package app.media.clean.data

import app.media.model.MediaItem
import app.storage.FileUtils2

/** The media clean store: deletes a media item's file. */
class CyleLorManager {
    fun deleteMedia(item: MediaItem) = FileUtils2.delete(item.source?.path ?: item.path)

    companion object {
        private val instance = CyleLorManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
