package app.gallery.repository

import androidx.lifecycle.LiveData
import app.base.binding.BaseLandingViewModel
import app.db.entity.MediaItem
import com.vellafen.gallery.datebase.GalleryDataBase

/** The recycle bin tabs' view model: the recycled items of one album. */
class RecycledViewModel : BaseLandingViewModel() {
    fun loadItems(galleryPath: String): LiveData<List<MediaItem>> =
        MediaRepository(GalleryDataBase.instance.galleryDao()).dao.observeByName(galleryPath)
}
