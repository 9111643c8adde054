package app.gallery.ui

import androidx.lifecycle.Observer
import app.db.entity.MediaItem
import app.gallery.recycled.RecycledBinActivity

/** Keeps the recycle bin's selection in the activity and re-evaluates its action buttons. */
class RecycleBinObserver(private val activity: RecycledBinActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.allItems.clear()
        activity.allItems.addAll(value)
        activity.refreshItems()
    }
}
