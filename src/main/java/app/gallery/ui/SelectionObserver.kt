/*
 * Mirrors each selection update into a RecycledFragment: replaces its selected list, counts its
 * items that are selected and whose title equals its gallery path, shows that count, flips the
 * select-all icon and flag, and redraws the adapter.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.context.getResources
import app.db.entity.MediaItem
import app.text.StringDecoder

class SelectionObserver<T>(private val fragment: RecycledFragment) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        var count = 0
        fragment.selectedItems.clear()
        fragment.selectedItems.addAll(value)

        fragment.items.forEach {
            if(value.contains(it)&&fragment.galleryPath==it.title&&fragment.galleryPath==it.title){
                count++
            }
        }

        fragment.bindingOf().countText
            .setText(StringDecoder.decode(byteArrayOf(), 204) + count.toString() + "")
        // With 3 items, a count of 3 sets the selected icon and flag once; a count of 2 resets
        // them only if they were set.
        if (count == fragment.items.size && fragment.allSelected.not() && fragment.items.isNotEmpty()) {
            fragment.bindingOf().removeIcon.background = getResources()
                .getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            fragment.allSelected = true
        } else if (count != fragment.items.size) {

            if (fragment.allSelected) {
                fragment.bindingOf().removeIcon.background = getResources()
                    .getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                fragment.allSelected = false
            }
        }

        fragment.adapter.notifyDataSetChanged()
    }
}
