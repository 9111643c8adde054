/*
 * isLoggable answers AppLog's init-task flag, false before that task exists, whatever the level.
 */
package com.debug.tools.util.level.gate

import framework.core.runtime.support.log.AppLog

object Clock {
    fun isLoggable(level: Int) = AppLog.initTask?.loggable ?: false
}
