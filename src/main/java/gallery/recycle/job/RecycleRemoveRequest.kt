package gallery.recycle.job

import android.content.Context
import app.media.model2.MediaItem
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/**
 * Bundles an item, a Context and an optional callback that receives a RemoveStatus. The item here
 * is the app.media.model2 MediaItem type, stored as Any.
 */
class RecycleRemoveRequest(item: MediaItem, var context: Context, var callback: ((RemoveStatus) -> Unit)?) {
    var item: Any = item
}
