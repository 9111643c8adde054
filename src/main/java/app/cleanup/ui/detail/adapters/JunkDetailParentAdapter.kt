/*
 * Shows Playlist items as parent rows, binding each through the JunkParentViewHolder that adHost
 * is cast to. The title shows the SizeFormatter text for the playlist's duration. Taps on the
 * whole row or on the expand icon both go to one onClick. It passes the view, the layout position
 * and the Playlist to onItemClickListener.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binding.BaseItemAdapter
import app.cleanup.ui.R
import app.cleanup.ui.holder.JunkParentViewHolder
import app.media.config.Playlist
import app.network.connectivity.setDebouncedClickListener
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter
import androidx.recyclerview.widget.RecyclerView

class JunkDetailParentAdapter : BaseItemAdapter<Playlist>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, group, false)
        return ParentViewHolder(view)
    }

    inner class ParentViewHolder(itemView: View) : BaseItemViewHolder(itemView), View.OnClickListener {
        init {
            // Both views share this handler, so the callback can tell them apart only by its view
            // argument.
            itemView.setDebouncedClickListener(this)
            (adHost as JunkParentViewHolder).expandIcon.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            val folder = data as Playlist
            with(adHost as JunkParentViewHolder) {
                bindItem(folder)
                // Show the formatted size of this group
                val total: Long = folder.duration
                titleView.text = SizeFormatter.format(total)
            }
        }

        override fun onClick(v: View) {
            // Nothing happens when no listener is set; the position is read at click time.
            onItemClickListener?.run {
                val pos = layoutPosition
                onItemClick(
                    v,
                    pos,
                    adapter.items[pos] as Playlist
                )
            }
        }
    }
}
