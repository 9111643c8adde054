/*
 * Thin access to AppLog: a tagged logger, or one untagged message.
 */
package com.base.lib.core.util.log

import framework.core.runtime.support.log.AppLog

object LogUtil {
    fun logger(tag: String) = AppLog.tag(tag)

    fun write(message: String) = AppLog.logMessage(message)
}
