/*
 * Responds to a row click by showing a ConsoleListFragment for the title at that position in the
 * activity's item list.
 */
package app.gallery.ui

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.db.entity.MediaItem
import app.gallery.ui.dialog.ConsoleListFragment
import gallery.preview.PreviewActivity
import app.text.StringDecoder

class RemoveDialogListener(private val activity: PreviewActivity) : BaseRecyclerAdapter.OnItemClickListener<MediaItem> {
    override fun onItemClick(view: View?, position: Int, data: MediaItem?) {
        val mediaItem = data as MediaItem
        // Throws if that entry's title is null.
        val title = activity.items[position].title!!
        ConsoleListFragment(title).show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 214))
    }
}
