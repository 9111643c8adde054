/*
 * Stores a list of media items, sums their byte sizes into totalSizeLiveData, and builds a Batch
 * of tasks that each filter the stored items by trackNumber and pass the result to page 1 of
 * PageCache. The task bodies read the items only when they run, so the list from the latest
 * setItems call is the one they see.
 */
package app.junk.ui

import androidx.lifecycle.MutableLiveData
import app.base.binding.BaseLandingViewModel
import app.cache.PageCache
import app.media.config.Batch
import app.media.config.Task
import app.media.model.MediaItem
import app.net.log.NetLog
import app.util.text.core.ByteStringDecoder
import kotlinx.coroutines.delay
import lib.strings.StringDecoder

/**
 * ViewModel for the junk page.
 * Menu tasks are built from the media items.
 */
class JunkViewModel : BaseLandingViewModel() {

    private var items: List<MediaItem>? = null

    val totalSizeLiveData = MutableLiveData<Long>()
    /**
     * Running sum of sizeBytes. It is reset on every setItems call, so items from earlier lists
     * are not counted again.
     */
    var totalSize: Long = 0

    /** Stores the items and publishes their total size. */
    fun setItems(list: List<MediaItem>?) {
        items = list
        totalSize = 0
        // Example: sizes 100 and 250 give totalSize 350. A null list leaves it at 0.
        list?.forEach {
            totalSize += it.sizeBytes
            NetLog.logInfo(
                StringDecoder.decode(byteArrayOf(), 41),
                StringDecoder.decode(byteArrayOf(), 98) + totalSize + StringDecoder.decode(byteArrayOf(), 247) + it.sizeBytes
            )
        }
        // Set once after the loop, so observers get only the final sum.
        totalSizeLiveData.value = totalSize
    }

    fun buildMenu(): Batch {
        val tasks = mutableListOf<Task>()
        // With no items, an extra task is put first whose body only returns true.
        if (items.isNullOrEmpty()) {
            tasks += Task(ByteStringDecoder.decode(byteArrayOf(), 33)) { true }
        }
        tasks += Task(ByteStringDecoder.decode(byteArrayOf(), 143)) {
            // Each filtering task waits 700 ms before reading the items.
            delay(700)
            val list = filterByType(1)
            PageCache.getInstance().updatePageItems(1, list)
            true

        }
        tasks += Task(ByteStringDecoder.decode(byteArrayOf(), 48)) {
            delay(700)
            val list = filterByType(4)
            PageCache.getInstance().updatePageItems(1, list)
            true
        }
        tasks += Task(ByteStringDecoder.decode(byteArrayOf(), 111)) {
            delay(700)
            val list = filterByType(0)
            PageCache.getInstance().updatePageItems(1, list)
            true
        }
        return Batch(StringDecoder.decode(byteArrayOf(), 114), "", tasks)
    }

    /**
     * Returns a new list of the items whose trackNumber equals type, in their stored order. It is
     * empty when items is null or empty.
     */
    private fun filterByType(type: Int): List<MediaItem> {
        return if (items.isNullOrEmpty()) {
            ArrayList()
        } else {
            val list = ArrayList<MediaItem>()
            // The !! relies on the isNullOrEmpty check above.
            for (mediaItem in items!!) {
                if (type == mediaItem.trackNumber) {
                    list.add(mediaItem)
                }
            }
            list
        }
    }

    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            // Runs once, when the companion object is initialised.
            ByteStringDecoder.decode(byteArrayOf(), 3)
        }
    }
}
