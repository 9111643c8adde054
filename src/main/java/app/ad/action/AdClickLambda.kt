package app.ad.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model.entry.ParcelableEntry

/**
 * Deferred click action that passes the activity, position and entry to [AdActionHandler.handleClick].
 */
class AdClickLambda(val host: AdActionHandler, val activity: FragmentActivity, val view: View, val clickType: Int, val entry: ParcelableEntry):
    () -> Unit {
    override fun invoke() {
        val type = AdActionHandler.DEFAULT_TYPE
        host.handleClick(activity, clickType, entry)
    }
}
