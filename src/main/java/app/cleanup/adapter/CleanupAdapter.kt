/*
 * Binds MediaItem rows into a RecyclerView list showing name, size, a file-type icon and a
 * selection box. Selection state lives in the shared SelectionManager singleton, not in the items,
 * so each bind reads it to pick the box background. Each bind attaches a SelectClickListener to
 * the select area and a CallbackClickListener to the whole row, and both reach back to this
 * adapter through parentAdapter.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.main.R
import app.cleanup.main.databinding.SecondTabFragment
import app.cleanup.media.model.MediaItem
import app.storage.FileUtils2
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter

/**
 * onItemClick is nullable and can be reassigned; while it is null, row clicks do nothing because
 * the listener invokes it with a safe call.
 */
class CleanupAdapter(var onItemClick: ((String) -> Unit)?) : BaseItemAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return CleanupViewHolder(view)
    }

    inner class CleanupViewHolder(view: View) : BaseItemViewHolder(view) {
        override val binding = SecondTabFragment.bind(view)

        // Lets the click listeners reach the enclosing adapter
        val parentAdapter: CleanupAdapter
            get() = this@CleanupAdapter

        /**
         * The item must be a MediaItem, or the cast throws. Listeners are replaced on every bind,
         * so a recycled view acts on the item it currently shows.
         */
        override fun bindData(item: Any) {
            val data = item as MediaItem
            (binding as SecondTabFragment).nameText.text = data.artist
            if (SelectionManager.getInstance().selectedItems.contains(item)) {
                (binding as SecondTabFragment).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as SecondTabFragment).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as SecondTabFragment).selectArea.setOnClickListener(SelectClickListener(this, data))
            itemView.setOnClickListener(CallbackClickListener(this, data))
            data.album?.let {
                // The checks run in order and the first match picks the icon, so a name that
                // passes several checks gets the earliest one. When album is null, the icon
                // background is not touched.
                if (FileUtils2.isImageFile(it))
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                else if (FileUtils2.isMediaFile(it))
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                else if (FileUtils2.isVideoFile(it))
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                else if (FileUtils2.isTextFile(it))
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                else if (FileUtils2.isPdfFile(it))
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                else
                    (binding as SecondTabFragment).fileIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
            }
            (binding as SecondTabFragment).sizeText.text = SizeFormatter.formatNumber(data.sizeBytes) + SizeFormatter.formatUnit(data.sizeBytes)
        }
    }
}
