package app.gallery.ui

import net.qandroidxh.mffctsccl.R

object AppResources {
    val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
}
