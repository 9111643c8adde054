/*
 * Shows video feed items in a RecyclerView the same way the image adapter does, but with the video
 * item layout. Each VideoViewHolder takes the detail, title and description of a BaseNode, and the
 * node's first child is bound into its image view. The holder stores the bound node so its click
 * listener can pass that node and the clicked view to the FeedClickListener.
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
import app.ui.textscale.TextScaler

class VideoFeedAdapter(
    val listener: FeedClickListener
) : ScenesBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayouts.nf__item_new_feed_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val castedHolder = holder as VideoViewHolder
        val castedData = data as BaseNode
        val position = getPosition(castedHolder)

        // When the holder has no valid position, nothing is bound and its views keep whatever they
        // showed before.
        if (position != RecyclerView.NO_POSITION) {
            castedData.onSelected(castedHolder.itemView)
            castedHolder.node = data
            castedHolder.titleView.text = castedData.detail
            castedHolder.fromView.text = castedData.title
            // Unlike the image adapter, dateView here takes the node's description.
            castedHolder.dateView.text = castedData.description

            val binder = castedData.children
            holder.imageView.visibility = View.VISIBLE

            // With an empty children list, the image view stays visible but unbound, and
            // exposureTracker is not attached.
            if (binder.isNotEmpty()) {
                binder[0].bind(holder.imageView)
                holder.exposureTracker.attach(holder.itemView)
            }
        }
    }

    inner class VideoViewHolder(view: View) : BaseFeedViewHolder(view) {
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
