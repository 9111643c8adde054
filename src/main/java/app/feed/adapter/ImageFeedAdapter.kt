/*
 * Shows image feed items in a RecyclerView through ScenesBaseAdapter. onCreateViewHolder inflates
 * the image item layout into an ImageViewHolder, and onBindViewHolder fills that holder's text
 * views and image from a BaseNode. The holder keeps the last bound node, so the click listener set
 * in its init block reports the current item to the adapter's FeedClickListener.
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
import app.text.StringDecoder
import app.ui.textscale.TextScaler

class ImageFeedAdapter(val listener: FeedClickListener) : ScenesBaseAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayouts.nf__item_new_feed_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if a different holder or data type arrives here.
        val castedHolder = holder as ImageViewHolder
        val castedData = data as BaseNode
        val position = getPosition(castedHolder)

        // -1 stands for RecyclerView.NO_POSITION
        if (position != -1) {
            castedData.onSelected(castedHolder.itemView)
            // The click handler reads this field, so a recycled holder reports the node from its
            // latest bind.
            castedHolder.node = data
            // The fields cross over here: detail fills titleView, and title fills fromView.
            castedHolder.titleView.text = castedData.detail
            castedHolder.fromView.text = castedData.title
            castedHolder.dateView.text = StringDecoder.decode(byteArrayOf(), 253)
            val binder = castedData.children
            holder.imageView.visibility = View.VISIBLE
            // Only the first child is bound. With no children, the image stays visible but unbound
            // and exposureTracker is not attached.
            if (binder.isNotEmpty()) {
                binder[0].bind(holder.imageView)
                holder.exposureTracker.attach(holder.itemView)
            }
        }
    }

    inner class ImageViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView = view.findViewById<TextView>(FeedViewIds.title)
        val fromView = view.findViewById<TextView>(FeedViewIds.from)
        val dateView = view.findViewById<TextView>(FeedViewIds.date)
        val imageView = view.findViewById<ImageView>(FeedViewIds.image1)
        val exposureTracker = TextScaler()
        init {
            view.setOnClickListener { clicked ->
                (node as? BaseNode)?.let {
                    listener.onItemClick(it, clicked)
                }
            }
        }
    }
}
