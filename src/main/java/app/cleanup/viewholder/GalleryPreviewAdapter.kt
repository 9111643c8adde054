/*
 * Shows media items as thumbnails in a RecyclerView list. The adapter inflates a preview layout
 * for each row, and each holder loads the item's path through Glide at a third of full size. The
 * holder shows a selection mark only for items whose title matches a decoded string. Tapping that
 * mark goes to PreviewClickListener, which reports the tapped position and item.
 */
package app.cleanup.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.binding.BaseItemAdapter
import app.db.entity.MediaItem
import app.gallery.ui.AppResources
import app.image.loader.GlideProvider
import app.image.loader.ImageRequestBuilder
import app.strings.decoder.core.StringDecoder
import app.ui.databinding.GalleryItemHolder

class GalleryPreviewAdapter : BaseItemAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(AppResources.cleanupx_item_gallery_preview, parent, false)
        return PreviewViewHolder(v)
    }

    inner class PreviewViewHolder(v: View) : BaseItemAdapter.BaseItemViewHolder(v) {
        // Gives click listeners outside this adapter access to it.
        val adapter: GalleryPreviewAdapter
            get() = this@GalleryPreviewAdapter

        override fun bindData(item: Any) {
            val m = item as MediaItem
            (GlideProvider.with((binding as GalleryItemHolder).thumbnail).load(m.path).sizeMultiplier(0.33f).applyOptions() as ImageRequestBuilder)
                .into((binding as GalleryItemHolder).thumbnail)
            // The mark's visibility is set in both branches because reused holders keep the state
            // of their last item, and only a visible mark gets a listener.
            if (m.title == StringDecoder.decode(byteArrayOf(), 14)) {
                (binding as GalleryItemHolder).selectMark.setVisibility(View.VISIBLE)
                (binding as GalleryItemHolder).selectMark.setOnClickListener(PreviewClickListener(this))
            } else {
                (binding as GalleryItemHolder).selectMark.setVisibility(View.GONE)
            }
        }
    }
}
