/*
 * Handles a click that asks to delete the current selection. It reads the selected items from
 * SelectionManager.instance, dispatches an event whose value depends on the model's selectedIndex,
 * and shows a two-button confirmation dialog. Confirming removes each item through the host and
 * from the current session's item list. It then lowers the session's updatedAt by the item's
 * sizeBytes, republishes the session and posts a CleanupEvent, and finally clears the selection.
 * Cancelling only tracks an analytics event.
 */
package app.media.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.support.event.EventHelper
import app.base.text.codec.impl.StringDecoder
import app.analytics.events.AnalyticsReporter
import app.media.clean.event.CleanupEvent
import app.cleanup.junk.selection.SelectionManager
import app.media.model.MediaItem
import app.ads.config.remote.EventDispatcher
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus
import java.util.Objects

class DeleteSelectedClickListener(private val host: CleanHost) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selection = SelectionManager.instance
        val selected = selection.selectedItems
        // With nothing selected, no event is dispatched and no dialog is shown.
        if (selected.isEmpty()) return
        val model = CleanHost.obtainModel(host)
        val mode = model.selectedIndex
        // Only selectedIndex 2 and 4 get their own values; any other index, for example 0 or 3,
        // takes the else branch.
        val suffix = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 6)
            4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
            else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
        }
        // The same suffix is passed to createArgs and also stored under a second key before the
        // event is dispatched.
        val entry = EventHelper.createArgs(byteArrayOf(), 173, suffix)
        entry.put(StringDecoder.decode(byteArrayOf(), 192), suffix)
        EventHelper.dispatchEvent(byteArrayOf(), 68, EventDispatcher.instance, entry)
        val dialogHelper = host.repository
        val ctx = host.requireActivity()
        // The model is read again when the button is pressed, so the tracked value follows
        // selectedIndex at confirm time, not at click time.
        val onConfirm: () -> Unit = {
            val m = CleanHost.obtainModel(host)
            val mode = m.selectedIndex
            val prefix = StringDecoder.decode(byteArrayOf(), 217)
            val suffix = when (mode) {
                2 -> StringDecoder.decode(byteArrayOf(), 6)
                4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackEvent(prefix, suffix)
            for (item in selected) {
                host.removeItem(item)
                val cat = CleanHost.obtainModel(host).currentSession
                // Only items found in the session list are removed from it and subtracted from
                // updatedAt.
                if (cat != null && cat.items != null && cat.items!!.contains(item)) {
                    (CleanHost.obtainModel(host).currentSession?.items as MutableList<MediaItem>).remove(item)
                    val cr = CleanHost.obtainModel(host).currentSession
                    if (cr != null) {
                        val ur = CleanHost.obtainModel(host).currentSession
                        val u = ur?.updatedAt
                        // For example, an updatedAt of 5000 and an item sizeBytes of 1200 leave
                        // 3800.
                        cr.updatedAt = u!! - item.sizeBytes
                    }
                    // The session is pushed to observers once for each removed item.
                    CleanHost.obtainModel(host).itemsLiveData.setValue(CleanHost.obtainModel(host).currentSession)
                }
                // This is posted for every selected item, whether or not it was in the session,
                // and it requires currentSession to be non-null.
                EventBus.getDefault().post(CleanupEvent(4, CleanHost.obtainModel(host).currentSession!!))
            }
            val manager = SelectionManager.instance
            manager.selectedItems.removeAll(selected)
            manager.selectionState.setValue(manager.selectedItems)
        }
        // Cancelling leaves the selection and the session unchanged.
        val onCancel: () -> Unit = {
            val m = CleanHost.obtainModel(host)
            val mode = m.selectedIndex
            val prefix = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            val suffix = when (mode) {
                2 -> StringDecoder.decode(byteArrayOf(), 6)
                4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackEvent(prefix, suffix)
        }
        // the dialog helper has to be present before the confirmation dialog is shown
        Objects.requireNonNull(dialogHelper)
        val message = SpannableStringBuilder()
        message.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 239))
        // The confirm and cancel lambdas follow the four text arguments in DialogBean.
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 139), message,
                StringDecoder.decode(byteArrayOf(), 81),
                StringDecoder.decode(byteArrayOf(), 209), onConfirm, onCancel
            )
        )
        // The dialog is attached to the activity's supportFragmentManager, which was obtained when
        // the click happened.
        dialog.show(ctx.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 223))
    }
}
