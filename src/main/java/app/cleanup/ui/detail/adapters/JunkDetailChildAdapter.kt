/*
 * Shows Setting items as child rows, binding each through the CleanupItemViewHolder that adHost is
 * cast to. bindData fills the icon, title, optional subtitle and the SizeFormatter text of
 * updatedAt. Taps on the arrow view go to onClick, which passes the view, the position and the
 * Setting to onItemClickListener.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binding.BaseItemAdapter
import app.cleanup.ui.R
import app.cleanup.ui.holder.CleanupItemViewHolder
import app.media.config.Setting
import app.network.connectivity.setDebouncedClickListener
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter
import androidx.recyclerview.widget.RecyclerView

class JunkDetailChildAdapter : BaseItemAdapter<Setting>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder =
        ChildViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_child, group, false))

    inner class ChildViewHolder(itemView: View) : BaseItemViewHolder(itemView), View.OnClickListener {
        // Only the arrow gets the listener, so taps elsewhere on the row reach no handler from
        // this holder.
        init {
            (adHost as CleanupItemViewHolder).arrowView.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            val info = data as Setting
            with(adHost as CleanupItemViewHolder) {
                bindItem(info)
                iconView.setImageDrawable(info.key.icon)
                titleView.text = info.key.title

                // Handle subtitle visibility
                val subtitle = info.key.source?.value.orEmpty()
                // Both branches set visibility because a recycled row may still show the previous
                // item's subtitle. A null source or null value gives an empty string, which hides
                // the view.
                if (subtitle.isNotEmpty()) {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = subtitle
                } else {
                    subtitleView.visibility = View.GONE
                }

                sizeView.text = SizeFormatter.format(info.key.updatedAt)
            }
        }

        override fun onClick(v: View) {
            // With no listener set, the click is dropped.
            onItemClickListener?.run {
                val pos = layoutPosition
                onItemClick(
                    v,
                    pos,
                    adapter.items[pos] as Setting
                )
            }
        }
    }
}
