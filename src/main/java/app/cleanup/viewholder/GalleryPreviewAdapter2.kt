/*
 * Shows MediaItem entries with the gallery preview layout. A debounced click, set in the holder's
 * init, reports the view, the layout position and the MediaItem at that position, and bindData
 * fills the GalleryItemHolder binding.
 */
package app.cleanup.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.gallery.ui.AppResources
import app.media.model2.MediaItem
import app.network.connectivity.setDebouncedClickHandler
import app.ui.databinding.GalleryItemHolder
import codec.strings.StringDecoder
import oOO00ooO.o0000o.oOo00O0.oooOOooO

class GalleryPreviewAdapter2 : BaseItemAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(AppResources.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(view)
    }

    inner class GalleryPreviewViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        init {
            itemView.setDebouncedClickHandler { v ->
                onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    this@GalleryPreviewAdapter2.adapter.items[layoutPosition] as MediaItem
                )
            }
        }

        override fun bindData(item: Any) {
            val mediaItem = item as MediaItem

            // The image view goes into the oooOOooO call chain with the item's artist value and
            // 0.33f, and is passed again as the chain's final target.
            oooOOooO.oO0O0OOo((binding as GalleryItemHolder).imageView)
                .o0000o(mediaItem.artist)
                .OooOOOo(0.33f)
                .oooOOooO()
                .oooO00O((binding as GalleryItemHolder).imageView)

            // The video icon is shown only when path equals the string StringDecoder.decode
            // returns here. Otherwise it is hidden, so a recycled holder does not keep the icon.
            if (mediaItem.path == StringDecoder.decode(byteArrayOf(), 212)) {
                (binding as GalleryItemHolder).videoIcon.visibility = View.VISIBLE
            } else {
                (binding as GalleryItemHolder).videoIcon.visibility = View.GONE
            }
        }
    }
}
