/*
 * Provides one shared logger, tagged with the simple class name SpeedTracker.
 */
package app.ads.errors

import framework.core.runtime.support.log.AppLog

object SpeedTracker {
    val instance: AppLog.Logger = AppLog.tag(SpeedTracker::class.java.simpleName)
}
