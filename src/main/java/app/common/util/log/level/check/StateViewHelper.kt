package app.common.util.log.level.check

import app.runtime.AppEnvironment

object StateViewHelper {
    /** Whether lines of [level] are logged: only in a debug build. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = AppEnvironment.debug

    /** Brings back a view that its page keeps hidden until it is needed (the splash ad page's icon, once the ad shows). */
    @JvmStatic
    fun resetView(view: android.view.View) {
        view.visibility = android.view.View.VISIBLE
    }
}
