/*
 * Supplies grid rows that show an item's name and icon URL as text, plus a strip of three tag
 * images hidden when the item has no tags. Each view holder inflates the same layout and, on every
 * bind, writes the text fields, toggles and loads the image strip, and then passes a per-holder
 * ViewSet to the item's optional cache callback. That ViewSet pairs the adapter's category with
 * the holder's root view and the three bound views.
 */
package app.news.ad.imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader2.core.image.ImageLoader
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.ViewSet
import app.ui.binding.fragment.BaseBindingAdapter
import app.news.feed.list.R
import app.news.feed.list.databinding.ImageGridBinding
import support.core.util.ext.CloseHelper

class ImageGridAdapter(
    private val category: String
) : BaseBindingAdapter<ItemState>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(view: View) : BindingViewHolder<ItemState, ViewDataBinding>(view) {
        /**
         * Built on first access only, so a recycled holder hands the same ViewSet to every later
         * item it binds.
         */
        private val lazyData: Lazy<ViewSet> = CloseHelper.createLazy {
            val animViews = arrayListOf<View>(
                (binding as ImageGridBinding).nameText,
                (binding as ImageGridBinding).iconUrlText,
                (binding as ImageGridBinding).tagsLayout
            )
            ViewSet(
                category,
                view.rootView,
                animViews,
                ArrayList()
            )
        }


        override fun bindData(data: ItemState) {
            (binding as ImageGridBinding).nameText.text = data.name
            (binding as ImageGridBinding).iconUrlText.text = data.iconUrl
            val imageUrl = data.tags
            // A null or empty tag list hides the whole image strip with GONE, so it takes no space
            // and no image loads start.
            if (imageUrl.isNullOrEmpty()) {
                (binding as ImageGridBinding).tagsLayout.visibility = View.GONE
            } else {
                (binding as ImageGridBinding).tagsLayout.visibility = View.VISIBLE

                // The first three tag URLs go to image1, image2 and image3 in order.
                ImageLoader.getInstance().load((binding as ImageGridBinding).image1, imageUrl[0])
                ImageLoader.getInstance().load((binding as ImageGridBinding).image2, imageUrl[1])
                ImageLoader.getInstance().load((binding as ImageGridBinding).image3, imageUrl[2])
            }
            // With a null cache the safe call skips its argument, so lazyData is never read and
            // the ViewSet is not built.
            data.cache?.accept(lazyData.value)
        }
    }
}
