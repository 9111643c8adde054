/*
 * Turns each ItemState into a news row: onCreateViewHolder inflates news_item_news into a
 * NewsViewHolder, and bindData copies name, summary and iconUrl into the row's three text views.
 * It then passes the holder's ViewSet to the item's cache when the item has one.
 */
package app.news.ad.imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.fragment.BaseBindingAdapter
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.ViewSet
import app.main.feature.R
import app.main.feature.content.databinding.NewsItemBinding

class NewsAdapter(val source : String) : BaseBindingAdapter<ItemState>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = layoutInflater.inflate(R.layout.news_item_news, parent, false)

        return NewsViewHolder(layout)
    }

    inner class NewsViewHolder(itemView: View) : BindingViewHolder<ItemState, ViewDataBinding>(itemView) {

        /**
         * Built once, on the first bindData, then reused for every later item this holder shows;
         * it lists the same three views that bindData fills.
         */
        val viewSet by lazy {
            ViewSet(
                source,
                itemView.rootView,
                arrayListOf<View>(
                    (binding as NewsItemBinding).name,
                    (binding as NewsItemBinding).summary,
                    (binding as NewsItemBinding).iconUrl
                ),
                mutableListOf()
            )
        }

        override fun bindData(item: ItemState) {
            (binding as NewsItemBinding).name.text = item.name
            (binding as NewsItemBinding).summary.text = item.summary

            (binding as NewsItemBinding).iconUrl.text = item.iconUrl

            // Skipped when cache is null.
            item.cache?.accept(viewSet)
        }
    }
}
