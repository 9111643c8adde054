/*
 * Shows SearchResult entries as rows with a check box, a title and a detail line, and passes check
 * box taps to the adapter's item click listener. Each ViewHolder binds one item and, on a tap,
 * fetches that item again by its current position.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.feature.R
import app.cleanup.feature.databinding.ItemJunkClassifyBinding
import app.model.contact.SearchResult
import app.network.connectivity.setDebouncedClickListener
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter

class JunkClassifyAdapter : BaseItemAdapter<SearchResult>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class ViewHolder(root: View) : BaseItemViewHolder(root), View.OnClickListener {
        override val binding = ItemJunkClassifyBinding.bind(root)

        init {
            (binding as ItemJunkClassifyBinding).checkBox.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            val item = data as SearchResult
            val bind = binding as ItemJunkClassifyBinding
            // The check box gets the selected background when item.enabled is true and the normal
            // one otherwise, so rebinding a recycled row always resets it.
            if (item.enabled) bind.checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel) else bind.checkBox.setBackgroundResource(
                R.drawable.cleanup_box_round_nor)
            bind.titleText.text = item.title
            // The detail text joins a prefix string with the number and the unit that
            // SizeFormatter derives from item.timestamp.
            bind.detailText.text = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 34) + SizeFormatter.formatNumber(item.timestamp) + SizeFormatter.formatUnit(item.timestamp)
        }

        /**
         * The item is looked up by layoutPosition at tap time rather than kept from bindData; with
         * no listener set the tap does nothing.
         */
        override fun onClick(view: View) {
            (onItemClickListener)?.onItemClick(view, layoutPosition, this@JunkClassifyAdapter.adapter.items[layoutPosition] as SearchResult)
        }
    }
}
