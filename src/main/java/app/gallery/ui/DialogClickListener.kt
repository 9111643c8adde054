/*
 * Logs one decoded event name through Tracker, dispatches a second decoded event through
 * EventDispatcher, then shows the activity's dialog under a decoded tag.
 */
package app.gallery.ui

import android.view.View
import app.util.StringDecoder
import app.storage2.Tracker
import app.ads.config.remote.EventDispatcher
import app.gallery.activity.GalleryModel

internal class DialogClickListener(private val activity: GalleryModel) : View.OnClickListener {

    override fun onClick(v: View) {
        val eventName = StringDecoder.decode(byteArrayOf(), 12)

        Tracker.instance.logEvent(eventName)

        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 196))

        // When the activity's dialog is null, both events are still sent but nothing is shown.
        activity.dialog?.show(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 107)
        )
    }
}
