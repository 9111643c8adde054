/*
 * Shows MediaItem rows, each with a thumbnail, a selection checkbox, a size label and an optional
 * badge. The row click is wired once when the holder is created. bindData redraws everything on
 * each bind, reading selection state from the shared SelectionManager rather than from the item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.media.model.MediaItem
import app.cleanup.res.R
import app.cleanup.res.databinding.MediaItemBinding
import app.lib.common.base.util.format.EncodedStringHelperC as FileSizeFormatter
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class MediaAdapter(var onItemClick: ((MediaItem) -> Unit)?) : BaseItemAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, group, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BaseItemViewHolder(view) {
        override val binding = MediaItemBinding.bind(view)
        val parentAdapter: MediaAdapter
            get() = this@MediaAdapter
        init {
            // The item is looked up by layoutPosition at click time, so a recycled holder reports
            // its current item; nothing happens while onItemClick is null.
            view.setOnClickListener {
                onItemClick?.invoke(adapterItems[layoutPosition] as MediaItem)
            }
        }
        override fun bindData(data: Any) {
            val mediaItem: MediaItem = data as MediaItem
            // This flag is held in a Ref so the ToggleClickListener built below shares the same
            // mutable flag that this bind sets.
            val isChoosed = Ref.BooleanRef()
            isChoosed.element = false


            // Only discNumber 3 shows imgAd; every other value hides it, which resets reused rows.
            if (mediaItem.discNumber == 3) {
                (binding as MediaItemBinding).imgAd.visibility = View.VISIBLE
            } else {
                (binding as MediaItemBinding).imgAd.visibility = View.GONE
            }

            // Glide first shows a copy at 30% of full size while the full album image loads.
            Glide.with((binding as MediaItemBinding).thumbnail).load(mediaItem.album).thumbnail(0.3f).into((binding as MediaItemBinding).thumbnail)

            val mediaList = SelectionManager.getInstance().selectedItems
            if (mediaList.contains(mediaItem)) {
                isChoosed.element = true
                (binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (binding as MediaItemBinding).checkBox.setOnClickListener( ToggleClickListener(this, isChoosed, mediaItem));

            // 设置file size
            val fileSize = mediaItem.sizeBytes
            (binding as MediaItemBinding).tvSize.text = FileSizeFormatter.formatNumber(fileSize) + FileSizeFormatter.formatUnit(fileSize)

        }
    }
}
