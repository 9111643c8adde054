/*
 * Hands out the AppLog logger for the given tag.
 */
package base.util.log

import framework.core.runtime.support.log.AppLog

object LogFactory {
    fun getLogger(tag: String) = AppLog.tag(tag)
}
