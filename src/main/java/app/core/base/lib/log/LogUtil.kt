/*
 * Forwards a message to AppLog's logMessage through the nested ConfigStore object.
 */
package app.core.base.lib.log

import framework.core.runtime.support.log.AppLog

object LogUtil {
    object ConfigStore {
        fun log(message: String) = AppLog.logMessage(message)
    }
}
