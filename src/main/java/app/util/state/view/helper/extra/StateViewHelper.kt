/*
 * Forwards a key lookup to the tracker's getService and returns its answer, which may be null.
 */
package app.util.state.view.helper.extra

import app.base.lib.core.nav.params.ForegroundTracker

object StateViewHelper {
    @JvmStatic
    fun getExtra(tracker: ForegroundTracker, key: String): Any? = tracker.getService(key)
}
