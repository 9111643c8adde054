/*
 * Holds the recycle bin's item list as one shared observable value, reached through a lazily
 * created singleton. Each change copies the current list, edits the copy and assigns it back, so
 * observers always receive a new list instance.
 */
package gallery.recycle

import app.db.entity.MediaItem
import common.text.StringCipher
import support.lifecycle.MutableValue

class RecycleBinStore {

    /**
     * A null value is treated as an empty list by both update methods.
     */
    val items = MutableValue<List<MediaItem>>()

    fun removeItem(item: MediaItem) {
        val tmp = ArrayList<MediaItem>()

        items.value?.run {
            tmp.addAll(this)
        }
        // Only the first equal element is removed; if the item is absent, the unchanged copy is
        // still assigned.
        if (tmp.contains(item)) {
            tmp.remove(item)
        }
        items.value = tmp
    }

    fun updateItems(data: List<MediaItem>, remove: Boolean) {
        val tmp = ArrayList<MediaItem>()

        items.value?.run {
            tmp.addAll(this)
        }

        // Removing drops every occurrence of each element of data, while adding skips elements
        // already present, so current [a, b] with data [b, c, c] becomes [a, b, c].
        if (remove) {
            tmp.removeAll(data)
        } else {
            data.forEach {
                if (!tmp.contains(it)) {
                    tmp.add(it)
                }
            }
        }
        items.value = tmp
    }

    companion object {
        /**
         * The instance is created on first access of instance, with no locking because the mode is
         * NONE.
         */
        private val instanceLazy: Lazy<RecycleBinStore> = lazy(LazyThreadSafetyMode.NONE) {
            RecycleBinStore()
        }
        val instance: RecycleBinStore by instanceLazy

        init {
            StringCipher.decode(byteArrayOf(), 72)
        }
    }

    /**
     * A separate selection list that neither update method here touches.
     */
    val selectionLiveData = MutableValue<List<MediaItem>>()
}
