/*
 * Passes each debug message to AppLog's logger for the tag LogUtil.
 */
package core.base.common.lib.tools.log

import framework.core.runtime.support.log.AppLog

object LogUtil {
    @JvmStatic
    fun debug(message: String) = AppLog.tag("LogUtil").debug(message)
}
