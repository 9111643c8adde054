/*
 * Top-level function that passes an exception and a message to AppLog.
 */
package app.framework.core.base.util.log

import framework.core.runtime.support.log.AppLog

fun logException(e: Throwable, message: String) = AppLog.logException(e, message)
