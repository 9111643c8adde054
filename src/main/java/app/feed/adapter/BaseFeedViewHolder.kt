/*
 * Holds the feed item last bound to a row, and node reads and writes the same item.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
    var node by ::item
}
