package app.common.util.log.level.check

import app.runtime.AppEnvironment

object StateViewHelper {
    /** Whether lines of [level] are logged: only in a debug build. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = AppEnvironment.debug
}
