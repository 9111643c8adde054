package app.ads.config.remote

import android.app.Activity
import android.app.Application
import android.os.Bundle
import framework.core.runtime.support.log.AppLog


/** The app's proxy to its host: its identity (used to sign requests) and its logger. */
object AppProxy {
    @JvmField var appId: String = ""
    @JvmField var appKey: String = ""
    @JvmField var channel: String = ""
    @JvmField var packageChannel: String = ""
    @JvmField var deviceId: String = ""
    @JvmField var region: String = ""
    @JvmField var packageName: String = ""
    @JvmField var appConfig: AppConfig = AppConfig()

    private val logger = AppLog.tag(AppProxy::class.java.simpleName)

    @JvmStatic fun getAppId() = appId
    @JvmStatic fun getAppKey() = appKey
    @JvmStatic fun getChannel() = channel
    @JvmStatic fun getPackageChannel() = packageChannel
    @JvmStatic fun getDeviceId() = deviceId
    @JvmStatic fun getRegion() = region
    @JvmStatic fun getLogger(): AppLog.Logger = logger
    val instance get() = this
    val INSTANCE: AppProxy get() = this
    val appState get() = logger
    val initialized get() = isInitialized
    var configCheckEnabled = false
    fun getSdkMmc(): Any? = null

    class AppConfig(
        @JvmField val appId: String = "", @JvmField val channelCode: String = "", @JvmField val deviceId: String = "",
        @JvmField val sdkVersion: String = "", @JvmField val userId: String = "",
    )

    private val tracker = ActivityTracker()

    /** Set once the app's remote state is ready. */
    @JvmStatic
    var ready = false

    @JvmStatic
    fun isReady() = ready

    /** Set once the Application has set the proxy up. */
    @JvmStatic
    var isInitialized = false

    /**
     * The host's go-ahead for the start-up modules. Nothing in this copy posts it: its source is not shown (and the
     * session it leads to stops on SessionManager's hidden strings).
     */
    @JvmStatic
    val channelLiveData = androidx.lifecycle.MutableLiveData<Any>()

    /** The app version and the device model, as the content config names them. */
    val version get() = category
    val deviceModel: String get() = android.os.Build.MODEL

    @JvmStatic
    fun awaitReady() = ready
    /** The debug console's password is a hidden string, not in this copy: no input is accepted. */
    @JvmStatic
    fun verify(input: CharSequence): Boolean = false

    @JvmStatic
    fun getActivityTracker() = tracker

    /** Counts started activities; the app is in the foreground while one is started. */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        private var started = 0
        var lastStopTime = 0L
            private set

        fun isInForeground() = started > 0

        override fun onActivityStarted(activity: Activity) {
            started++
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            lastStopTime = System.currentTimeMillis()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Whether the host has switched the app's full mode on; off until it says so. */
    @JvmStatic
    val enabledState = java.util.concurrent.atomic.AtomicBoolean(false)

    @JvmStatic
    fun isEnabled() = enabledState.get()

    /** The server's time (the console's time rows). */
    @JvmStatic
    val timestampLong: io.reactivex.Single<Long> get() = io.reactivex.Single.fromCallable { com.tz.gg.appproxy.config.ServerClock.fetchTime() }

    /** The app version the news requests name. */
    @JvmField var category: String = ""

    @JvmStatic fun getCategory() = category

    @JvmStatic val isFlagEnabled get() = app.storage3.SettingsStore.getInstance().isFlagEnabled

    /** Runs now the online session's refresh, which otherwise waits for the next resumed screen (the start's ad step calls it while it waits for the session). */
    @JvmStatic
    fun runPendingInit() = app.config.online.ConfigRefreshTask().run()
}
