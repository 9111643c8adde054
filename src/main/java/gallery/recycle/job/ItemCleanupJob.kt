/*
 * Moves a single recycled media item back into the device gallery and then deletes its database
 * row.
 */
package gallery.recycle.job

import app.context.appContext
import app.db.entity.MediaItem
import app.gallery.media.MediaIndexer
import app.gallery.media.MediaStoreHelper
import app.gallery.repository.MediaRepository
import app.support.text.StringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.recycle.RecycleJob

/**
 * 清理单个文件
 */
class ItemCleanupJob(private val holder: RecycleJob.ValueHolder) : RecycleJob {
    override fun doJob(): Boolean {
        val item = holder.value
        // Values that are not MediaItem are ignored, and the job still returns true.
        if (item is MediaItem) {
            // Items with a valid title go through MediaIndexer, and items whose title has the
            // decoded prefix go through MediaStoreHelper.
            if (item.isTitleValid) {
                //加入相册，并从数据库中删除
                val mediaIndexer = MediaIndexer()
                // If path is null, the !! throws before deleteItem, so the row is kept. The
                // gallery step also runs first, so a failure there leaves the row in place.
                mediaIndexer.addToGallery(appContext, item.path!!)
                MediaRepository(GalleryDataBase.instance.galleryDao()).deleteItem(item)
            } else if (item.title?.startsWith(StringDecoder.decode(byteArrayOf(), 23)) == true) {
                val store = MediaStoreHelper()
                store.saveToGallery(appContext, item.path!!)
                MediaRepository(GalleryDataBase.instance.galleryDao()).deleteItem(item)
            }
        }
        // Items matching neither branch stay in the database.
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }
}
