/*
 * Lists media items in a recycle bin. Each row shows a thumbnail, a checkbox drawn from
 * RecycleBinStore's current selection, a text built from the item's size, and a badge for items
 * whose title matches a decoded string. Two listeners report taps: the base adapter's item
 * listener for the whole row, and clickListener for the select area. Both receive the holder's
 * layout position and the item there.
 */
package app.cleanup.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.binding.BaseItemAdapter
import app.db.entity.MediaItem
import app.gallery.ui.AppResources
import app.gallery.ui.CleanupDrawableIds
import app.gallery.util.TimeUtils
import app.image.loader.GlideProvider
import app.network.connectivity.setDebouncedClickHandler
import app.strings.builder.core.TextBuilders
import app.strings.decoder.core.StringDecoder
import app.ui.databinding.RecycledItemHolder
import gallery.recycle.RecycleBinStore

class RecycledItemAdapter () : BaseItemAdapter<MediaItem>() {
    /**
     * Callers set this to receive taps on a row's select area; while it is null, those taps do
     * nothing.
     */
    var clickListener: OnItemClickListener<MediaItem>? = null;

    interface OnItemClickListener<T> {
        public fun onItemClick(v: View?, position: Int, data: T)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(AppResources.cleanupx_item_recycled, parent, false)
        return RecycledViewHolder(v)
    }

    inner class RecycledViewHolder(v: View) : BaseItemAdapter.BaseItemViewHolder(v) {
        /**
         * Handlers are attached once, when the holder is created, and read layoutPosition only at
         * tap time, so they follow the holder as it is rebound to other items.
         */
        init {
            v.setDebouncedClickHandler { view ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as MediaItem)
                }
            }
            (binding as RecycledItemHolder).selectArea.setDebouncedClickHandler { view ->
                clickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as MediaItem)
                }
            }
        }

        override fun bindData(item: Any) {
            val m = item as MediaItem

            val store = RecycleBinStore.instance;
            // The checkbox reflects membership in the store's current list, and a null list counts
            // as unselected. The drawable is set in both branches because holders are reused.
            if (store.items.getValue()?.contains(m) == true) {
                (binding as RecycledItemHolder).checkbox.setBackgroundResource(CleanupDrawableIds.cleanupx_checkbox_selected)
            } else {
                (binding as RecycledItemHolder).checkbox.setBackgroundResource(CleanupDrawableIds.cleanupx_checkbox_unselected)
            }
            // When size is null the text is left unchanged, so a reused holder keeps the previous
            // item's text.
            m.size?.let {
                val sizeText = (binding as RecycledItemHolder).sizeText
                val builder = TextBuilders.newBuilder(byteArrayOf(), 203, sizeText)
                val days = TimeUtils.daysSince(it)
                sizeText.setText(builder.append(days).append(StringDecoder.decode(byteArrayOf(), 247)).toString())
            }

            GlideProvider.with((binding as RecycledItemHolder).thumbnail).asBitmap().load(m.path)
                .into((binding as RecycledItemHolder).thumbnail)

            if (m.title == StringDecoder.decode(byteArrayOf(), 97)) {
                (binding as RecycledItemHolder).badge.setVisibility(View.VISIBLE)
            } else {
                (binding as RecycledItemHolder).badge.setVisibility(View.GONE)

            }
        }
    }
}
