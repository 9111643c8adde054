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
import oOO00ooO.o0000o.oOo00O0.oOOO0o0O.oO0oo0o0.oooOOooO.oO0Ooo_2
import oOO00ooO.o0000o.oOo00O0.oo0o0oo0.oO0O0OOo
import oOO00ooO.o0000o.oOo00O0.oooOOooO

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
            val roundedCornersTransformation = oO0Ooo_2(8f.dpToPx())
            val requestOptions =
                oO0O0OOo().o0ooO0O0(roundedCornersTransformation, true).oo0o0oo0(
                    300f.dpToPx(),
                    300f.dpToPx()
                )

            if (resource.path.isNullOrEmpty()) {
                (binding as BucketItemHolder).emptyView.visibility = View.VISIBLE
                (binding as BucketItemHolder).imageContainer.visibility = View.GONE
            } else {
                (binding as BucketItemHolder).emptyView.visibility = View.GONE
                (binding as BucketItemHolder).imageContainer.visibility = View.VISIBLE

                oooOOooO.oO0O0OOo((binding as BucketItemHolder).imageView)
                    .oOO00ooO()
                    .oOoOoO0(resource.path)
                    .o00OO0_3(requestOptions)
                    .ooOOO(CleanupDrawableIds.cleanup_gallery_images_placeholder)
                    .o0000o(CleanupDrawableIds.cleanup_gallery_images_placeholder)
                    .oooO00O((binding as BucketItemHolder).imageView)
            }

            (binding as BucketItemHolder).titleView.text = resource.title
            if (resource.hasDescriptionTag()) {
                (binding as BucketItemHolder).badgeView.visibility = View.VISIBLE
            } else {
                (binding as BucketItemHolder).badgeView.visibility = View.GONE
            }
        }
    }
}
