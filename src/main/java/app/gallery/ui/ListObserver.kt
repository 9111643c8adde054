package app.gallery.ui

import app.gallery.main.GalleryModel
import support.lifecycle.ChangeObserver

/**
 * Copies each newly observed list into the owner's mediaItems and notifies the owner. It then
 * hands that same list to both the list and grid adapters and forces each to redraw.
 */
class ListObserver<T>(val owner: GalleryModel) : ChangeObserver<List<T>> {
    override fun onChanged(k: List<T>) {
        owner.mediaItems.clear()
        owner.mediaItems.addAll(k)
        GalleryModel.onListUpdated(owner)
        GalleryModel.getListAdapter(owner).submitList(owner.mediaItems)
        GalleryModel.getGridAdapter(owner).submitList(owner.mediaItems)
        GalleryModel.getListAdapter(owner).notifyDataSetChanged()
        GalleryModel.getGridAdapter(owner).notifyDataSetChanged()
    }
}
