package ads.base.log

import framework.core.runtime.support.log.AppLog

object VLog {
    @JvmStatic
    fun scoped(scope: String) = AppLog.tag(scope)
}
