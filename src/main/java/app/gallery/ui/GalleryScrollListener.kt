/*
 * Sends one fixed event through the shared EventDispatcher whenever the gallery layout manager
 * reports a selected item, whatever view or position was chosen.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.remote.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager
import lib.strings.StringDecoder

object GalleryScrollListener : GalleryLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(rv: RecyclerView?, itemView: View?, position: Int) {
        val dispatcher = EventDispatcher.instance
        val string = StringDecoder.decode(byteArrayOf(), 219)
        dispatcher.dispatch(string)
    }
}
