package app.stats.core.common.info

import app.console.config.AppConfig

/** The app's name as its config's app info gives it. */
object AppInfo {
    @JvmStatic
    fun getAppName(): String = AppConfig.instanceLazy.value.appInfoLazy.value.appName
}
