/*
 * Turns single-image ad nodes into feed rows. onCreateViewHolder inflates the ad layout into an
 * AdViewHolder, and onBindViewHolder casts the data to BaseNode. It then lets the node bind to the
 * row and fills the title and image. The holder stores the bound node in item, so its click
 * listener can pass that node to clickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.errors.BaseNode
import app.ads.errors.FeedLayouts
import app.ads.errors.FeedViewIds
import app.list.base.ScenesBaseAdapter

/**
 * 广告适配器
 */
class AdFeedAdapter(val clickListener: ItemClickListener) : ScenesBaseAdapter() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(layoutInflater.inflate(FeedLayouts.nf__item_new_feed_ad, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as AdViewHolder

        // The cast throws ClassCastException for anything but a BaseNode, and it smart-casts data
        // for the lines below.
        data as BaseNode
        // Nothing to bind while the holder has no adapter position
        if (getPosition(viewHolder) == -1) return
        data.bindView(viewHolder.itemView)
        // The click listener set in AdViewHolder reads the node from here.
        viewHolder.item = data
        viewHolder.titleView.text = data.detail
        viewHolder.fromView.text = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 9)
        viewHolder.dateView.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 128)
        val materials = data.children

        // Only the first child is bound. With no children the image stays visible, and nothing
        // here resets what it showed before.
        viewHolder.imageView.visibility = View.VISIBLE
        if (materials.isNotEmpty()) {
            materials[0].bind(viewHolder.imageView)
        }
    }

    inner class AdViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageView: ImageView = itemView.findViewById(FeedViewIds.image1)

        init {
            itemView.setOnClickListener { view -> (item as? BaseNode)?.let { clickListener.onItemClick(it, view) } }
        }
    }
}
