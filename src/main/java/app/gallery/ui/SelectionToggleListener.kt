/*
 * Toggles a clicked entity in the recycle bin store's selection by rebuilding the list and
 * assigning it as the store's new value.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.viewholder.RecycledItemAdapter
import app.gallery.ui.db.entity.MediaEntity
import gallery.recycle.RecycleBinStore

class SelectionToggleListener : RecycledItemAdapter.OnItemClickListener<MediaEntity> {

    override fun onItemClick(view: View?, position: Int, item: MediaEntity) {
        val store = RecycleBinStore.instance
        val list: ArrayList<MediaEntity> = ArrayList()
        // A null current value counts as an empty selection.
        val items = store.items.value
        if (items != null) {
            list.addAll(items)
        }
        // Toggle the clicked item in the current selection
        if (!list.contains(item)) {
            list.add(item)
        } else {
            list.remove(item)
        }
        // For example, with a selection of [a, b], clicking b stores [a] and clicking c stores [a,
        // b, c].
        store.items.value = list
    }
}
