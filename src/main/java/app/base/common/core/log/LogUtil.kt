/*
 * Logs through AppLog: LogUtil's own calls use the tag "LogUtil", while ConfigStore takes a tag on
 * each call.
 */
package app.base.common.core.log

import framework.core.runtime.support.log.AppLog

object LogUtil {
    private val logger = AppLog.tag(LogUtil::class.java.simpleName)

    fun i(message: String) = logger.info(message)

    fun w(message: String) = logger.warn(message)

    object ConfigStore {
        fun info(tag: String, message: String) = AppLog.tag(tag).info(message)

        // Logs at warn level, the same as w.
        fun error(tag: String, message: String) = AppLog.tag(tag).warn(message)
    }
}
