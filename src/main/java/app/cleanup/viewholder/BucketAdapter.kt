/*
 * Shows a list of Resource items, each with a rounded thumbnail loaded by Glide, a title and an
 * optional badge. onCreateViewHolder inflates the bucket item layout and wraps it in a
 * BucketViewHolder. The holder's init sets a debounced click that reports the view, its layout
 * position and the Resource at that position to onItemClickListener. bindData fills the bound
 * BucketItemHolder. It shows either an empty view or the image container, depending on whether the
 * Resource has a path.
 */
package app.cleanup.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.gallery.ui.AppResources
import app.gallery.ui.CleanupDrawableIds
import app.media.model2.Resource
import app.network.connectivity.setDebouncedClickHandler
import app.network.util.dpToPx
import app.ui.databinding.BucketItemHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BaseItemAdapter<Resource>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(AppResources.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        init {
            itemView.setDebouncedClickHandler { v ->
                onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    this@BucketAdapter.adapter.items[layoutPosition] as Resource
                )
            }
        }

        override fun bindData(item: Any) {
            val resource = item as Resource
            // Corners are rounded by 8 dp, and override asks Glide for a 300 by 300 dp image
            // converted to pixels, so the source is not decoded at full size.
            val roundedCornersTransformation = RoundedCorners(dpToPx(8f))
            val requestOptions =
                RequestOptions().transform(roundedCornersTransformation).override(
                    dpToPx(300f),
                    dpToPx(300f)
                )

            // A null or empty path skips Glide entirely. Both visibilities are set in each branch
            // because a recycled holder keeps whatever the previous item left.
            if (resource.path.isNullOrEmpty()) {
                (binding as BucketItemHolder).emptyView.visibility = View.VISIBLE
                (binding as BucketItemHolder).imageContainer.visibility = View.GONE
            } else {
                (binding as BucketItemHolder).emptyView.visibility = View.GONE
                (binding as BucketItemHolder).imageContainer.visibility = View.VISIBLE

                Glide.with((binding as BucketItemHolder).imageView)
                    .load(resource.path)
                    .apply(requestOptions)
                    .placeholder(CleanupDrawableIds.cleanup_gallery_images_placeholder)
                    .error(CleanupDrawableIds.cleanup_gallery_images_placeholder)
                    .into((binding as BucketItemHolder).imageView)
            }

            (binding as BucketItemHolder).titleView.text = resource.title
            // Badge visibility is also reset on every bind and is shown only when
            // hasDescriptionMarker is true.
            if (resource.hasDescriptionMarker) {
                (binding as BucketItemHolder).badgeView.visibility = View.VISIBLE
            } else {
                (binding as BucketItemHolder).badgeView.visibility = View.GONE
            }
        }
    }
}
