/*
 * Logger wraps an AppLog tag. log and logWarning both write through that tagged logger the same
 * way. logError skips the tag and goes to AppLog.logException.
 */
package app.core.common.base.infra.log

import framework.core.runtime.support.log.AppLog

object ConfigStore {
    class Logger(tag: String) {
        private val logger = AppLog.tag(tag)

        fun log(message: String) = logger.log(message)

        fun logWarning(message: String) = logger.log(message)

        fun logError(e: Throwable, message: String) = AppLog.logException(e, message)
    }

    fun getLogger(tag: String) = Logger(tag)
}
