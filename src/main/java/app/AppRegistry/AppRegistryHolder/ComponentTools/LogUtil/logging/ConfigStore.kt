package app.AppRegistry.AppRegistryHolder.ComponentTools.LogUtil.logging

import framework.core.runtime.support.log.AppLog

object ConfigStore {
    @JvmStatic
    fun create(tag: String) = AppLog.tag(tag)
}
