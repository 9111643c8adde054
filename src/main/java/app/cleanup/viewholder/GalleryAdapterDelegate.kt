/*
 * Binds each media item in a gallery list to a holder that shows a thumbnail, toggles a badge by
 * comparing the item's path, and forwards taps to the adapter's optional item click listener.
 */
package app.cleanup.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.network.connectivity.setDebouncedClickHandler
import app.gallery.ui.AppResources
import app.ui.databinding.GalleryBindingHolder
import app.media.model2.MediaItem
import app.support.text.codec.bytes.ByteStringDecoder
import com.bumptech.glide.Glide

class GalleryAdapterDelegate(
) : BaseItemAdapter<MediaItem>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(AppResources.cleanupx_item_gallery, group, false)

        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BaseItemViewHolder(view) {

        init {
            // The position and item are read when the tap happens, so the listener gets the item
            // currently shown, not the one bound at creation.
            view.setDebouncedClickHandler(
                { clicked ->
                    onItemClickListener?.onItemClick(clicked, layoutPosition, adapter.items[layoutPosition] as MediaItem)
                }
            )
        }

        override fun bindData(data: Any) {
            data as MediaItem

            // The item's artist field is the image source, decoded at about a third of the
            // thumbnail's size.
            Glide.with((binding as GalleryBindingHolder).thumbnail)
                .load(data.artist)
                .sizeMultiplier(0.33f)
                .into((binding as GalleryBindingHolder).thumbnail)


            // Both branches set visibility, so a recycled holder never keeps the previous item's
            // badge.
            if (data.path == ByteStringDecoder.decode(byteArrayOf(), 118)) {
                (binding as GalleryBindingHolder).badge.visibility = View.VISIBLE
            } else {
                (binding as GalleryBindingHolder).badge.visibility = View.GONE
            }
        }
    }
}
