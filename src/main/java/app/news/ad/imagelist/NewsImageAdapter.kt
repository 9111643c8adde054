/*
 * Binds ItemState entries into RecyclerView rows inflated from news_item_news_image.
 * onCreateViewHolder wraps each row in a NewsImageViewHolder. bindData fills the title and
 * subtitle, loads the cover from the first tag through ImageLoader, and then gives the item's
 * cache callback a ViewSet describing the row.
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
import app.news.feed.main.R
import app.news.feed.main.databinding.NewsItemNewsImageBinding
import support.common.util.lazy.LazyFactory

class NewsImageAdapter(val source: String) :
    BaseBindingAdapter<ItemState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row to parent itself.
        val view = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(itemView: View) : BindingViewHolder<ItemState, ViewDataBinding>(itemView) {

        // Built on first use and handed to the item's callback on every bind
        val lazyItem = LazyFactory.create {
            // Lists title, subtitle and cover in that order; each cast assumes the row's binding
            // is a NewsItemNewsImageBinding.
            ViewSet(
                source,
                itemView.rootView,
                arrayListOf(
                    (binding as NewsItemNewsImageBinding).tvTitle,
                    (binding as NewsItemNewsImageBinding).tvSubtitle,
                    (binding as NewsItemNewsImageBinding).ivCover
                ),
                ArrayList()
            )
        }

        override fun bindData(itemData: ItemState) {
            (binding as NewsItemNewsImageBinding).tvTitle.text = itemData.name
            (binding as NewsItemNewsImageBinding).tvSubtitle.text = itemData.iconUrl

            val tags = itemData.tags
            // Null or empty tags give an empty string rather than reading tags[0], which would
            // throw on an empty list.
            val imageUrl = if (tags.isNullOrEmpty()) "" else tags[0]
            ImageLoader.getInstance()
                .load((binding as NewsItemNewsImageBinding).ivCover, imageUrl)

            // Called after the views hold this item; with no cache set, this bind leaves the
            // ViewSet unbuilt.
            itemData.cache?.accept(lazyItem.value)
        }
    }
}
