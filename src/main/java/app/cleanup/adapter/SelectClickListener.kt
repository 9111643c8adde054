/*
 * Toggles an item in the shared selection and asks the adapter to redraw that row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.media.model.MediaItem

class SelectClickListener(private val holder: CleanupAdapter.CleanupViewHolder, private val item: MediaItem): View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.getInstance().toggleItem(item)
        // Rebinding re-reads SelectionManager to swap the box drawable.
        holder.parentAdapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
