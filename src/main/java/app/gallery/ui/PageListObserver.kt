/*
 * Feeds each resource list into the view model's cleanup dialog. If the dialog is missing, it is
 * created first and its click handler is wired back to this observer.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.album.GalleryModel
import app.album.ui.AlbumCleanupDialog
import app.media.model2.Resource

class PageListObserver(val viewModel: GalleryModel) : Observer<List<Resource>> {

    override fun onChanged(value: List<Resource>) {
        // The dialog is created lazily on the first update
        if (viewModel.albumDialog == null) {
            viewModel.albumDialog = AlbumCleanupDialog()
            viewModel.albumDialog!!.itemClickListener = ItemClickHandler(this)
        }
        val dialog = viewModel.albumDialog
        if (dialog != null) {
            // A fresh copy is stored, so later changes to the emitted list do not reach the
            // dialog, and the adapter shares that same copy.
            dialog.items = ArrayList(value)
            dialog.adapter.items = dialog.items
            dialog.adapter.notifyDataSetChanged()
        }
    }
}
