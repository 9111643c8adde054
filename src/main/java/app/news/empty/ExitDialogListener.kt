/*
 * Handles the exit dialog's button: it schedules a sync with false, reports a decoded string for
 * the fragment, then closes the host activity with no transition animation.
 */
package app.news.empty

import android.content.DialogInterface
import app.coroutine.work.SyncManager
import base.app.host.ActivityContext
import common.ui.state.StateViewHelper
import core.strings.StringDecoder

class ExitDialogListener(
    private val fragment: EmptyScreenFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        SyncManager.scheduleSync(false)
        StateViewHelper.report(fragment, StringDecoder.decode(byteArrayOf(), 95))
        // A null host or one that isn't an ActivityContext is skipped, so nothing finishes.
        val activity = fragment.activity as? ActivityContext
        activity?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
