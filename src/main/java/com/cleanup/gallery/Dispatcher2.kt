/*
 * On click, opens the preview dialog; confirming deletes the database row of the item at the
 * current position by id and reloads the items, while cancelling does nothing.
 */
package com.cleanup.gallery

import android.view.View
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.preview.PreviewActivity

/** Deletes the item on screen once the user confirms. */
class Dispatcher2(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PreviewActivity.showPreviewDialog(activity, activity.source, {
            GalleryDataBase.instance.galleryDao().deleteById(activity.items[activity.currentPosition].id)
            PreviewActivity.loadItems(activity)
        }, {})
    }
}
