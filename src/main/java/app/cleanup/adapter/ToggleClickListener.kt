/*
 * Flips a media row's check box and its selection state in SelectionManager, then asks for the row
 * to be redrawn.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.res.R
import app.cleanup.res.databinding.MediaItemBinding
import app.cleanup.media.model.MediaItem
import kotlin.jvm.internal.Ref

class ToggleClickListener(private val holder: MediaAdapter.MediaViewHolder, private val selected: Ref.BooleanRef, private val item: MediaItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The drawable shows the state after the click, so true here means the item is being
        // cleared. This listener only reads the shared flag and does not update it.
        if (selected.element) {
            (holder.binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleItem(item)
        holder.parentAdapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
