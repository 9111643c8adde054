/*
 * Builds a suspend lambda that, once invoked, moves to the IO dispatcher, runs the cleaner's
 * scanners in order and deletes every item a scan reports, handing only successfully deleted items
 * to the callback. Nothing happens when the cleaner has no scanners or its busy flag is already
 * set.
 */
package app.storage.files

import android.util.Log
import app.common.security.text.codec.TextDecoder
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

/**
 * Runs every scanner of [owner] on the IO dispatcher, deletes the items they report
 * and passes each deleted item to [callback].
 */
internal fun deleteJob(
    owner: StorageCleaner,
    callback: (MediaItem) -> Unit
): suspend () -> Unit = {
    withContext(Dispatchers.IO) {
        val entries = owner.entries

        if (entries.isNullOrEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 35),
                StringDecoder.decode(byteArrayOf(), 248)
            )
            return@withContext
        }
        if (owner.busy.get()) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 29)
            )
            return@withContext
        }

        for (job in entries) {
            // Clearing active skips every remaining scanner, but the loop still finishes and busy
            // is reset below.
            if (!owner.active.get()) {
                continue
            }

            owner.busy.set(true)
            job.scan { result ->
                result?.items?.forEach { item ->
                    if (owner.delete(item)) {
                        callback.invoke(item)
                    }
                }
            }
        }

        owner.busy.set(false)
    }
}
