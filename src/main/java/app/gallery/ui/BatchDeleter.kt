/*
 * Listens to the cleanup confirm dialog for a fixed list of media items. Confirming hands the
 * items to the recycle bin store, then broadcasts a flag event.
 */
package app.gallery.ui

import app.album.ui.CleanupConfirmDialog
import app.gallery.flag.Flag
import app.db.entity.MediaItem
import gallery.recycle.RecycleBinStore
import messaging.bus.core.EventDispatcher

/**
 * Functional deletion to delete items in list
 */
class BatchDeleter(val items: List<MediaItem>) : CleanupConfirmDialog.ConfirmListener {
    override fun delete() {
        RecycleBinStore.instance.updateItems(items, true)
        EventDispatcher.getDefault().post(Flag(true))
    }

    override fun cancel() {
    }
}
