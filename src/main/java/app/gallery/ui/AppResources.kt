/*
 * Collects the cleanup screens' layout resource ids under their resource names, so other code
 * reads them from one object.
 */
package app.gallery.ui

import net.qandroidxh.mffctsccl.R

object AppResources {
    val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
    val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
    val cleanupx_activity_preview = R.layout.cleanupx_activity_preview
    val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled
    val cleanupx_item_bucket = R.layout.cleanupx_item_bucket
    val cleanupx_item_gallery = R.layout.cleanupx_item_gallery
}
