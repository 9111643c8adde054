/*
 * Renders ItemState entries as video rows inflated from news_item_news_video, following the same
 * bind order as the image rows: text first, then the cover from the first tag, then the ViewSet
 * handed to the item's cache callback. Each NewsVideoViewHolder keeps one ViewSet that carries the
 * adapter's source string.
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
import app.news.feed.main.databinding.NewsItemNewsVideoBinding
import support.common.util.lazy.LazyFactory

class NewsVideoAdapter(val source: String) :
    BaseBindingAdapter<ItemState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated without attaching, since the RecyclerView adds the returned holder's view to
        // parent.
        val view = inflater.inflate(R.layout.news_item_news_video, parent, false)
        return NewsVideoViewHolder(view)
    }

    inner class NewsVideoViewHolder(itemView: View) : BindingViewHolder<ItemState, ViewDataBinding>(itemView) {

        // Built on first use and handed to the item's callback on every bind
        val lazyItem = LazyFactory.create {
            // Orders the views as title, cover, subtitle, which differs from the image adapter's
            // order; the casts require a NewsItemNewsVideoBinding.
            ViewSet(
                source,
                itemView.rootView,
                arrayListOf(
                    (binding as NewsItemNewsVideoBinding).tvTitle,
                    (binding as NewsItemNewsVideoBinding).ivCover,
                    (binding as NewsItemNewsVideoBinding).tvSubtitle
                ),
                ArrayList()
            )
        }

        override fun bindData(itemData: ItemState) {
            (binding as NewsItemNewsVideoBinding).tvTitle.text = itemData.name
            (binding as NewsItemNewsVideoBinding).tvSubtitle.text = itemData.iconUrl

            val tags = itemData.tags
            // An empty string stands in when there are no tags, so tags[0] is only read from a
            // non-empty list.
            val imageUrl = if (tags.isNullOrEmpty()) "" else tags[0]
            ImageLoader.getInstance()
                .load((binding as NewsItemNewsVideoBinding).ivCover, imageUrl)

            // Skipped when cache is null; otherwise the same ViewSet instance is passed on every
            // rebind of this holder.
            itemData.cache?.accept(lazyItem.value)
        }
    }


}
