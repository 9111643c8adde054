/*
 * Turns three-image feed nodes into rows. onCreateViewHolder inflates the three-image layout, and
 * onBindViewHolder casts the data to BaseNode and lets the node bind to the row. It then fills the
 * title, source and date text, binds up to three child images and attaches the holder's TextScaler
 * to the row. Each holder sizes its image row once at creation and forwards clicks with the stored
 * node.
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
import app.ui.tab.SecondTabFragment
import app.ui.textscale.TextScaler
import common.ui.util.toPixels

/**
 * 三图信息流条目适配器
 */
class NewFeedAdapter(val clickListener: ItemClickListener) : ScenesBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewFeedViewHolder(inflater.inflate(FeedLayouts.nf__item_new_feed_3, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as NewFeedViewHolder

        // The cast throws ClassCastException for anything but a BaseNode.
        item as BaseNode
        // Nothing to bind while the holder has no adapter position
        if (getPosition(viewHolder) == -1) return
        item.bindView(viewHolder.itemView)
        viewHolder.item = item
        viewHolder.titleView.text = item.detail
        viewHolder.fromView.text = item.title
        viewHolder.dateView.text = item.description

        val materials = item.children

        // Slot i shows child i. With two children the third slot goes INVISIBLE, not GONE, so it
        // keeps its space, and children past the third are ignored.
        viewHolder.imageViews.forEachIndexed { index, imageView ->
            if (index > materials.lastIndex) {
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                materials[index].bind(imageView)
            }
        }
        // This runs on every bind, including rebinds of recycled holders.
        viewHolder.impressionTracker.attach(viewHolder.itemView)
    }

    inner class NewFeedViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageViews: Array<ImageView> = arrayOf<ImageView>(
            itemView.findViewById(FeedViewIds.image1),
            itemView.findViewById(FeedViewIds.image2),
            itemView.findViewById(FeedViewIds.image3)
        )
        val impressionTracker = TextScaler()

        init {
            itemView.setOnClickListener { view -> (item as? BaseNode)?.let { clickListener.onItemClick(it, view) } }

            // Size the image row from the screen width: three columns at a 1.4 aspect ratio
            (imageViews[0].parent as ViewGroup).apply {
                // If the parent has no layout params yet, the height is left unchanged.
                layoutParams?.apply {
                    // As an example, screenWidth 1080 at density 3 subtracts 72 for side margins
                    // and 24 for gaps, so each column is (1080 - 72 - 24) / 3 = 328 before
                    // toPixels, and the row height is that divided by 1.4.
                    height =
                        (((SecondTabFragment.screenWidth() - (12 * itemView.context.resources.displayMetrics.density * 2).toInt() - (4 * itemView.context.resources.displayMetrics.density * 2)) / 3f).toPixels() / 1.4f).toPixels()
                }?.let {
                    // Reassigning layoutParams makes the parent request layout with the new
                    // height.
                    layoutParams = it
                }
            }
        }
    }
}
