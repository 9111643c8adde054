package app.base.core.util.log

import framework.core.runtime.support.log.AppLog

/** The tab container's log lines, under one tag. */
object LogUtil {
    private val logger = AppLog.tag("TabContainer")

    fun warn(message: String) = logger.warn(message)

    fun info(message: String) = logger.info(message)
}
