/*
 * Switches the model's drag state to DELETE; calling it again leaves the state unchanged.
 */
package app.gallery.ui

import app.gallery.GalleryModel

class SetDeleteDragAction(private val galleryModel: GalleryModel) : ()->Unit {
    override fun invoke() {
        if (galleryModel.dragState != GalleryModel.GalleryDrag.DELETE) {
            galleryModel.dragState = GalleryModel.GalleryDrag.DELETE
        }
    }
}
