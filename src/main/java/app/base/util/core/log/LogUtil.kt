/*
 * Exposes AppLog to Java as a static field under the name ConfigStore.
 */
package app.base.util.core.log

import framework.core.runtime.support.log.AppLog

object LogUtil {
    @JvmField
    val ConfigStore = AppLog
}
