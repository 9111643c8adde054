/*
 * Handles a click on an item action by reading the current selection, logging an analytics event
 * tagged by media type, and asking the host's data loader to show a confirmation dialog.
 * Confirming logs another event, shows a loading state that can't be dismissed by touching
 * outside, and starts a HostTask stored as the host's pending task. Cancelling only logs an event.
 */
package app.media.clean.ui

import android.view.View
import app.core.text.codec.bytes.ByteStringDecoder
import app.analytics.events.AnalyticsReporter
import app.cleanup.junk.selection.SelectionManager
import support.text.StringDecoder

class ItemActionClickListener(@JvmField val host: ImgCleanHostFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = SelectionManager.getInstance().selectedItems
        // Nothing is tracked or shown when no items are selected.
        if (selected.isEmpty()) return
        val mediaType = host.mModel.selectedIndex
        val action = ByteStringDecoder.decode(byteArrayOf(), 19)
        // The second event argument depends on the host's media type.
        val screen = when (mediaType) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 6)
            4 -> StringDecoder.decode(byteArrayOf(), 231)
            else -> StringDecoder.decode(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackEvent(action, screen)
        // Without a data loader, the click ends after the first event and no dialog appears.
        val loader = host.dataLoader ?: return
        val activity = host.requireActivity()
        // The media type is read again at confirm time, so a change made while the dialog is open
        // shows up in this event.
        val onConfirm: () -> Unit = {
            val mediaType = host.mModel.selectedIndex
            val action = ByteStringDecoder.decode(byteArrayOf(), 151)
            val screen = when (mediaType) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 6)
                4 -> StringDecoder.decode(byteArrayOf(), 231)
                else -> StringDecoder.decode(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackEvent(action, screen)
            host.showLoading(ByteStringDecoder.decode(byteArrayOf(), 207))
            host.setCanceledOnTouchOutside(false)
            val task = HostTask(host)
            host.pendingTask = task
            task.run()
        }
        // Cancelling leaves the host untouched and only reports the dismissal with the same
        // media-type tag.
        val onCancel: () -> Unit = {
            val mediaType = host.mModel.selectedIndex
            val action = StringDecoder.decode(byteArrayOf(), 243)
            val screen = when (mediaType) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 6)
                4 -> StringDecoder.decode(byteArrayOf(), 231)
                else -> StringDecoder.decode(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackEvent(action, screen)
        }
        loader.showConfirmDialog(activity, selected, onConfirm, onCancel, StringDecoder.decode(byteArrayOf(), 26))
    }
}
