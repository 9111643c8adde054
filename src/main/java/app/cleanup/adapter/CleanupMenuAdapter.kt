/*
 * Binds Tag items into cleanup menu rows that show a title, a size line and an action label. Each
 * row's click handler looks up the item at the clicked position in the adapter's items and passes
 * it to the registered listener, if one is set. bindData puts a row in one of two states,
 * depending on whether the item's meta holds a non-zero updatedAt.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter
import app.base.binding.BaseItemAdapter
import app.core.cleanup.R
import app.core.cleanup.binding.CleanupItemBinding
import app.network.connectivity.setDebouncedClickHandler
import app.model.contact.Tag
import app.guard.strings.codec.impl.StringDecoder
import crypt.text.TextDecoder

class CleanupMenuAdapter : BaseItemAdapter<Tag>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(R.layout.cleanup_item_menu, parent, false))
    }

    inner class MenuViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        override val binding = CleanupItemBinding.bind(itemView)

        init {
            itemView.setDebouncedClickHandler {
                if (onItemClickListener != null) {
                    val pos = layoutPosition
                    // layoutPosition is read when the click happens, so the item passed matches
                    // the row's current position, not the one it had when bound.
                    onItemClickListener!!.onItemClick(it, pos, this@CleanupMenuAdapter.adapter.items[pos] as Tag)
                }
            }
        }

        override fun bindData(dataItem: Any) {
            val item = dataItem as Tag
            val binding = this.binding

            // item.level is used directly as a drawable resource id.
            binding.background.setBackgroundResource(item.level)

            // Entries with a known size show it and become clickable
            item.meta?.takeIf { it.updatedAt != 0L }?.let { analyzed ->
                binding.sizeText.text = buildString {
                    append(item.title)
                    append(StringDecoder.decode(byteArrayOf(), 237))
                    // The same updatedAt value feeds both formatNumber and formatUnit, which
                    // supply the number and its unit.
                    append(SizeFormatter.formatNumber(analyzed.updatedAt))
                    append(SizeFormatter.formatUnit(analyzed.updatedAt))
                }
                itemView.isClickable = true
                binding.actionView.text = TextDecoder.decode(byteArrayOf(), 89)
                binding.actionView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } ?: run {
                // This branch covers a null meta or an updatedAt of 0; the row shows only the
                // title and is made not clickable.
                binding.sizeText.text = item.title
                binding.actionView.text = TextDecoder.decode(byteArrayOf(), 14)
                binding.actionView.background = null
                itemView.isClickable = false
            }

            binding.titleText.text = item.text
        }
    }
}
