/*
 * Binds one ad row of a news list from an ItemState into an inflated news ad layout. The name,
 * icon, color label, select button and group image are filled from the item, with fallbacks when
 * values are missing. Each holder builds a ViewSet from its binding's views on first use. It hands
 * that ViewSet to the item's cache callback at the end of every bind, so the binding must be set
 * before bindData runs.
 */
package app.news.ad.imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.ViewSet
import app.ad.loader2.core.image.ImageLoader
import app.ui.binding.fragment.BaseBindingAdapter
import app.main.feature.news.R
import app.main.feature.news.databinding.NewsItemNewsAdBinding
import app.util.text.codec.bytes.ByteStringDecoder
import common.util.core.lazy.LazyFactory
import lib.codec.StringDecoder

class NewsAdDelegate(val placement: String) : BaseBindingAdapter<ItemState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return AdViewHolder(view)
    }

    inner class AdViewHolder(view: View) : BindingViewHolder<ItemState, ViewDataBinding>(view) {

        /**
         * Lazy, so the binding casts run only when bindData first reads the value; later binds of
         * this holder reuse the same ViewSet. The first list holds the name, icon, color, group
         * image and button views; the second holds only the bottom text.
         */
        val viewModel: Lazy<ViewSet> = LazyFactory.create {
            ViewSet(
                placement,
                view.rootView,
                arrayListOf(
                    (binding as NewsItemNewsAdBinding).nameText,
                    (binding as NewsItemNewsAdBinding).iconView,
                    (binding as NewsItemNewsAdBinding).colorText,
                    (binding as NewsItemNewsAdBinding).groupImage,
                    (binding as NewsItemNewsAdBinding).selectButton
                ),
                arrayListOf(
                    (binding as NewsItemNewsAdBinding).bottomText
                )
            )
        }

        override fun bindData(item: ItemState) {
            item as ItemState
            val name = item.name
            // A null or empty name hides the text view, and any other name shows it again, so a
            // recycled holder does not keep a stale hidden state.
            if (name.isNullOrEmpty()) {
                (binding as NewsItemNewsAdBinding).nameText.visibility = View.GONE
            } else {
                (binding as NewsItemNewsAdBinding).nameText.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).nameText.text = name
            }
            val tags = item.tags
            // Only the first tag is used as the icon URL; null or empty tags pass an empty string
            // to the loader.
            var url = ""
            if (tags != null && tags.isNotEmpty()) {
                url = tags[0]
            }
            ImageLoader.getInstance().load((binding as NewsItemNewsAdBinding).iconView, url)
            var color = item.color
            // A missing color falls back to a decoded text, so the label is always overwritten on
            // rebind.
            if (color == null) {
                color = ByteStringDecoder.decode(byteArrayOf(), 249)
            }
            (binding as NewsItemNewsAdBinding).colorText.text = color
            // The button label depends on the selected state, and each branch uses its own
            // decoder.
            val text = if (item.selected) {
                ByteStringDecoder.decode(byteArrayOf(), 199)
            } else {
                StringDecoder.decode(byteArrayOf(), 34)
            }
            (binding as NewsItemNewsAdBinding).selectButton.text = text
            ImageLoader.getInstance().load((binding as NewsItemNewsAdBinding).groupImage, item.group ?: "")
            // Runs last so the callback receives views that are already filled; it is skipped when
            // cache is null.
            item.cache?.accept(viewModel.value)
        }
    }
}
