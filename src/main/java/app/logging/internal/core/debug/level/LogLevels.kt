/*
 * Every level counts as enabled exactly when AppEnvironment.debug is set.
 */
package app.logging.internal.core.debug.level

import app.runtime.AppEnvironment

object LogLevels {
    fun isEnabled(level: Int): Boolean = AppEnvironment.debug
}
