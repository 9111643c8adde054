/*
 * Reports an event through the shared EventDispatcher each time the gallery layout manager selects
 * an item. The RecyclerView, view and position are ignored, so every selection sends the same
 * event name.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.remote.EventDispatcher
import app.util.text.codec.impl.TextDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryLayoutListener : GalleryLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(rv: RecyclerView?, itemView: View?, position: Int) {
        val dispatcher = EventDispatcher.instance
        val string = TextDecoder.decode(byteArrayOf(), 232)
        dispatcher.dispatch(string)
    }
}
