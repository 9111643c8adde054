/*
 * Returns AppLog.tag for the given tag, as a static method Java can call.
 */
package app.base.util.log.core.impl

import framework.core.runtime.support.log.AppLog

object LogFactory {
    @JvmStatic
    fun create(tag: String) = AppLog.tag(tag)
}
