package app.storage.files

import OO0OOO0.oOo00O0.OOO0O0
import android.util.Log
import app.ads.config.remote.EventDispatcher
import app.common.text.codec.core.TextDecoder
import app.media.model.ItemLimit
import app.media.model.MediaPlaylist
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.codec.StringDecoder

suspend fun scan(cleaner: StorageCleaner) {
 withContext(OOO0O0.oooOOooO) {
    // publish the starting status before any scanner runs
    val ou = ItemLimit().apply {
        limit = 100; cleaner.queue.postValue(this)
        Log.d(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 96))
        EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 192))
    }

    MediaPlaylist(position = 0L, items = arrayListOf()).also {
        ou.target = it
        val errors = cleaner.entries
        if (errors == null || errors.isEmpty()) {
            Log.d(TextDecoder.decode(byteArrayOf(), 216), TextDecoder.decode(byteArrayOf(), 184))
            StorageCleaner.finish(cleaner, ou)
            return@withContext
        }
        if (cleaner.busy.get()) {
            StorageCleaner.finish(cleaner, ou)
            Log.d(TextDecoder.decode(byteArrayOf(), 159), TextDecoder.decode(byteArrayOf(), 206))
            return@withContext
        }

        try {
            for (sf in cleaner.entries) {
                if (!cleaner.active.get()) {
                    continue
                }
                cleaner.busy.set(true)

                // every found item is added to the playlist and the running total is published
                if (sf.scan { item ->
                        it.items?.add(item)
                        it.position += item.updatedAt
                        StorageCleaner.update(cleaner, ou)
                    }) {
                    StorageCleaner.update(cleaner, ou)
                    delay(100L)
                }
            }

            ou.limit = 102; cleaner.queue.postValue(ou)
            Log.d(StringDecoder.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 191))
            EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 84))
        } finally {
            cleaner.busy.set(false)
        }
    }
 }
}
