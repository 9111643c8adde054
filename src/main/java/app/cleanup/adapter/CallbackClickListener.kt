/*
 * Forwards a row click to the adapter's onItemClick callback with the item's mimeType.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.media.model.MediaItem

class CallbackClickListener(private val holder: CleanupAdapter.CleanupViewHolder, private val item: MediaItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.parentAdapter.onItemClick?.invoke(item.mimeType!!)
    }
}
