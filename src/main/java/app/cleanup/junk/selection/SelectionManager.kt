/*
 * Keeps one shared, ordered list of selected MediaItem values and republishes it through
 * selectionState after each change. Every mutator edits the private list and then assigns it to
 * selectionState.value, and contains checks, which use equals, keep duplicates out.
 */
package app.cleanup.junk.selection

import app.cleanup.media.model.MediaItem
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class SelectionManager {
    val selectionState: o0ooO0O0_2<List<MediaItem>> = o0ooO0O0_2<List<MediaItem>>()

    private val _selectedItems = ArrayList<MediaItem>()
    val selectedItems: ArrayList<MediaItem>
        get() = _selectedItems

    fun toggleItem(data: MediaItem) {
        if (!_selectedItems.contains(data)) {
            _selectedItems.add(data)
        } else {
            _selectedItems.remove(data)
        }
        selectionState.value = _selectedItems
    }

    fun clearSelection() {
        _selectedItems.clear()
        selectionState.value = _selectedItems
    }

    fun removeItem(data: MediaItem) {
        if (_selectedItems.contains(data)) {
            _selectedItems.remove(data)
        }
        selectionState.value = _selectedItems
    }

    /**
     * With [A, B, C] selected and data [B, D], delete true gives [A, C, B, D] and delete false
     * gives [A, B, C, D].
     */
    fun updateSelection(data: List<MediaItem>, delete: Boolean) {
        // With delete set, the given items are removed first and then appended again at the end
        if (delete) {
            _selectedItems.removeAll(data)
        }
        for (item in data) {
            if (!_selectedItems.contains(item)) {
                _selectedItems.add(item)
            }
        }
        selectionState.value = _selectedItems
    }

    companion object {
        /**
         * NONE mode adds no locking, so the first access is expected to come from a single thread.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) {
            SelectionManager()
        }

        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 124)
        }

        val instance: SelectionManager
            get() = instanceLazy.value

        /**
         * The JVM name keeps this function from clashing with the getter generated for instance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): SelectionManager = instance
    }
}
