/*
 * Gathers the selection checkbox and gallery placeholder drawable ids under their resource names.
 */
package app.gallery.ui

import net.qandroidxh.mffctsccl.R

object CleanupDrawableIds {
    val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
    val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
