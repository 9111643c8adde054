package app.gallery.ui

import app.gallery.main.GalleryModel

class RefreshAction (val source: RemoveStatusAction) : () -> Unit {
    override fun invoke() {
        GalleryModel.refresh(source.galleryModel, source.item)
    }

}
