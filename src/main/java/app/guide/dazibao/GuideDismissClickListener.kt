/*
 * Stateless click listener that only reports one event to the shared dispatcher; the clicked view
 * is unused.
 */
package app.guide.dazibao

import android.view.View
import app.ads.config.remote.EventDispatcher

object GuideDismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.onEvent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 2))
    }
}
