/*
 * On click, takes the current tab's selected items, logs an event and shows a cleanup confirmation
 * dialog for them, whose listener receives the same list.
 */
package app.gallery.ui

import android.view.View
import app.gallery.recycled.RecycledBinActivity
import app.ads.config.remote.EventDispatcher as Tracker
import app.album.ui.CleanupConfirmDialog
import app.gallery.ui.model.MediaItem
import app.util.text.codec.impl.TextDecoder
import lib.strings.StringDecoder

class SelectClickListener(private val owner: RecycledBinActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val items = owner.selectItemsForTab()
        Tracker.instance.logEvent(TextDecoder.decode(byteArrayOf(), 152))

        // The items are copied into one ArrayList, so the dialog and its listener share the items
        // as they were at click time.
        val list: ArrayList<MediaItem> = ArrayList()
        list.addAll(items)
        val cleanupConfirmDialog = CleanupConfirmDialog()
        cleanupConfirmDialog.updateItems(list, StringDecoder.decode(byteArrayOf(), 26))
        cleanupConfirmDialog.setListener(SelectedItemsConfirmListener(list))
        val supportFragmentManager = owner.supportFragmentManager
        // The dialog is shown through the activity's support fragment manager under a fixed tag.
        cleanupConfirmDialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 229))
    }
}
