/*
 * Scans each active StorageCleaner entry into one MediaPlaylist, passing it to the callback after
 * every found item, then posts the ItemLimit wrapper to the cleaner's queue and clears busy.
 */
package app.storage.files

import android.util.Log
import app.common.text.codec.core.TextDecoder
import app.media.model.ItemLimit
import app.media.model.MediaPlaylist

fun loadAds(cleaner: StorageCleaner, callback: (MediaPlaylist) -> Unit) {
    val ou = ItemLimit()
    MediaPlaylist(position = 0L, items = arrayListOf()).also {
        ou.target = it
        // Both early returns skip the queue post and leave busy unchanged.
        if (cleaner.entries.isNullOrEmpty()) {
            Log.d(TextDecoder.decode(byteArrayOf(), 128), TextDecoder.decode(byteArrayOf(), 209))
            return
        }
        if (cleaner.busy.get()) {
            Log.d(TextDecoder.decode(byteArrayOf(), 239), TextDecoder.decode(byteArrayOf(), 176))
            return
        }

        for (sf in cleaner.entries) {
            if (!cleaner.active.get()) continue
            cleaner.busy.set(true)

            sf.scan { item ->
                it.items?.add(item)
                // Position sums updatedAt, so items with 5 and 7 give a position of 12.
                it.position += item.updatedAt
                callback(it)
            }
        }

        cleaner.queue.postValue(ou)
        cleaner.busy.set(false)
    }
}
