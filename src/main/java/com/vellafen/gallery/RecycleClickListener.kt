package com.vellafen.gallery

import android.media.MediaScannerConnection
import android.view.View
import app.gallery.recycled.RecycledBinActivity
import app.gallery.repository.MediaRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.recycle.RecycleBin

/** Restores the selected items of the current tab: their kept copies go back to the media store, out of the bin. */
class RecycleClickListener(private val activity: RecycledBinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = ArrayList(activity.selectItemsForTab())
        val repository = MediaRepository(GalleryDataBase.instance.galleryDao())
        items.forEach { repository.deleteItem(it) }
        MediaScannerConnection.scanFile(activity, items.mapNotNull { it.path }.toTypedArray(), null, null)
        RecycleBin.instance.updateItems(items, true)
    }
}
