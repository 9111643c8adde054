/*
 * A one-argument callback that looks up the view model's media item at the clicked position and
 * toggles that item's selection.
 */
package app.gallery.ui

import app.gallery.album.GalleryModel
import kotlin.jvm.internal.Lambda

class ItemSelectFunction(private val viewModel: GalleryModel) :
    Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(position: Int) {
        val mediaItem = viewModel.mediaItems.get(position)
        GalleryModel.toggleSelection(viewModel, mediaItem)
    }
}
