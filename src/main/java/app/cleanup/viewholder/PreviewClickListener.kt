/*
 * Forwards a tap on a preview's selection mark to the adapter's item listener, if one is set, with
 * the holder's layout position and the item there.
 */
package app.cleanup.viewholder

import android.view.View
import app.db.entity.MediaItem

class PreviewClickListener(@JvmField val holder: GalleryPreviewAdapter.PreviewViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClickListener?.let { listener ->
            val position = holder.getLayoutPosition()
            listener.onItemClick(v, position, holder.adapter.adapter.items[position] as MediaItem)
        }
    }
}
