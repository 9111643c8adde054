package lib.base.cache

import app.base.lib.core.nav.params.ForegroundTracker

/** The page hand-off store ([ForegroundTracker]) under the name the home and junk pages use. */
object DataHolder {
    @JvmStatic
    fun getInstance() = ForegroundTracker.tracker()

    @JvmStatic
    fun tracker() = ForegroundTracker.tracker()
}
