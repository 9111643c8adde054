package app.ads.config.remote

import framework.core.runtime.support.log.AppLog

/** The app's proxy to its host: for now only its logger. */
object AppProxy {
    private val logger = AppLog.tag(AppProxy::class.java.simpleName)

    @JvmStatic
    fun getLogger(): AppLog.Logger = logger
}
