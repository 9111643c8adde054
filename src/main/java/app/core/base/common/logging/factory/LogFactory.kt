package app.core.base.common.logging.factory

import framework.core.runtime.support.log.AppLog

object LogFactory {
    @JvmStatic
    fun create(tag: String) = AppLog.tag(tag)
}
