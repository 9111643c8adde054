package app.ads.config.remote

/** App identity used to sign requests (smallest version: only the members the weather/web files use). */
object AppProxy {
    @JvmField var appId: String = ""
    @JvmField var appKey: String = ""
    @JvmField var channel: String = ""
    @JvmField var packageChannel: String = ""
    @JvmField var deviceId: String = ""
    @JvmField var region: String = ""
    @JvmField var appConfig: AppConfig = AppConfig()

    @JvmStatic fun getAppId() = appId
    @JvmStatic fun getAppKey() = appKey
    @JvmStatic fun getChannel() = channel
    @JvmStatic fun getPackageChannel() = packageChannel
    @JvmStatic fun getDeviceId() = deviceId
    @JvmStatic fun getRegion() = region

    class AppConfig(@JvmField val appId: String = "")
}
