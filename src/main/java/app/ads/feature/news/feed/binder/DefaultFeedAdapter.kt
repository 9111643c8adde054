/*
 * Shows feed items that have no pictures as a text row. onCreateViewHolder inflates
 * nf__item_new_feed_text into a TextViewHolder. onBindViewHolder fills the holder's three text
 * views from a BaseNode. The holder's click handler passes the node bound last to the adapter's
 * click listener.
 */
package app.ads.feature.news.feed.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.errors.BaseNode
import app.ads.errors.FeedViewIds
import app.feed.adapter.BaseFeedViewHolder
import app.feed.adapter.ItemClickListener
import app.feed.adapter.bindView
import app.feed.adapter.description
import app.feed.adapter.detail
import app.list.base.ScenesBaseAdapter
import net.qandroidxh.mffctsccl.R

/** The feed's text row (an item without pictures): headline, source and date, as the picture rows show them. */
class DefaultFeedAdapter(val clickListener: ItemClickListener) : ScenesBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TextViewHolder(inflater.inflate(R.layout.nf__item_new_feed_text, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TextViewHolder
        item as BaseNode
        // Binding stops when getPosition gives -1, which leaves the holder's earlier item and
        // texts in place.
        if (getPosition(holder) == -1) return
        item.bindView(holder.itemView)
        holder.item = item
        // The node's fields land crosswise: detail goes to the title view, title goes to the
        // source view, and description goes to the date view.
        holder.titleView.text = item.detail
        holder.fromView.text = item.title
        holder.dateView.text = item.description
    }

    inner class TextViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)

        init {
            // item is read at click time, so the click reports the node bound last. A click is
            // ignored while item is null or is not a BaseNode.
            itemView.setOnClickListener { view -> (item as? BaseNode)?.let { clickListener.onItemClick(it, view) } }
        }
    }
}
