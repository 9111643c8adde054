package app.ads.config.remote

import framework.core.runtime.support.log.AppLog

/** The app's proxy to its host: its identity (used to sign requests) and its logger. */
object AppProxy {
    @JvmField var appId: String = ""
    @JvmField var appKey: String = ""
    @JvmField var channel: String = ""
    @JvmField var packageChannel: String = ""
    @JvmField var deviceId: String = ""
    @JvmField var region: String = ""
    @JvmField var appConfig: AppConfig = AppConfig()

    private val logger = AppLog.tag(AppProxy::class.java.simpleName)

    @JvmStatic fun getAppId() = appId
    @JvmStatic fun getAppKey() = appKey
    @JvmStatic fun getChannel() = channel
    @JvmStatic fun getPackageChannel() = packageChannel
    @JvmStatic fun getDeviceId() = deviceId
    @JvmStatic fun getRegion() = region
    @JvmStatic fun getLogger(): AppLog.Logger = logger

    class AppConfig(@JvmField val appId: String = "")
}
