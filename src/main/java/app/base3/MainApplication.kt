package app.base3

import app.ads.lockscreen.LockScreenManager
import app.media.player.PlaybackFragmentHost
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

import app.ads.config.remote.AppProxy
import app.battery.ForegroundWatcher
import app.bravara.BravaRaDirector
import app.core.di.AppComponentHolder
import app.init.AppInitializer
import app.init3.AppInitCallback
import app.navigation.bridge.BaseActivity
import app.navigation.bridge.LaunchConfig
import app.navigation.launch.IntentLauncher
import app.startup.AppStartupCallback
import app.splash.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import startup.compat.fragment.FragmentStateCompatCallback
import startup.lifecycle.callback.AppCallback
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The app's delegate: the launch config and the launcher that opens the main screen. */
class AppDelegate(application: Application) : AppBase(application) {
    override fun launchConfig() = LaunchConfig(
        target = BaseActivity(),
        activityClass = Callable { SplashActivity::class.java },
        debug = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    )

    override fun getLauncher(): IntentLauncher = BravaRaDirector()
}

/** The process's Application: drives [AppDelegate]'s hooks and runs the start-up modules by priority. */
class MainApplication : Application() {
    lateinit var delegate: AppDelegate
        private set

    /** The activity hooks; [StartupTimingJob] runs their resume task (the session refresh) 3 s after the start. */
    val lifecycleObserver = AppLifecycleObserver()

    private val callbacks: List<IAppCallback> = listOf(
        AppStartupCallback(),
        AppInitCallback(),
        AppCallback(),
        FragmentStateCompatCallback(),
        AppInitializer(),
        boot.setup.callback.AppStartupCallback(),
    ).sortedByDescending { it.getPriority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MMKV.initialize(base)
        delegate = AppDelegate(this)
        delegate.onBaseContextAttached(base)
        for (callback in callbacks) {
            callback.onBaseContextAttached(this, base)
            callback.attachBaseContext(this, base)
            callback.onAttachContext(this, base)
            callback.onAttachBaseContext(this, base)
            callback.onAppAttach(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        registerActivityLifecycleCallbacks(AppProxy.getActivityTracker())
        ActivityLifecycleTracker.instance.register(this)
        AppProxy.isInitialized = true
        delegate.initEnvironment()
        delegate.initConfig()
        delegate.onCreate()
        if (delegate.debugEnabled) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ForegroundWatcher.watcherHolder.value)
        for (callback in callbacks) {
            callback.onAppPreCreate(this)
            callback.onCreate(this)
            callback.onAppCreate(this)
            if (!callback.isInitDelayed()) {
                callback.initSdk(this)
                callback.initModules(this)
            }
        }
        app.ad.loader2.core.image.ImageLoader.instance.value = app.ads.image.ImageLoader()
        app.ad.sdk.load.loader2.AdLoader.instance.value = ad.session.lifecycle.AdProvider()
        PlaybackFragmentHost.instance.value = LockScreenManager()
        GlobalScope.launch(Dispatchers.Main) { StartupTimingJob(this@MainApplication, lifecycleObserver).run() }
    }

    /** Off the main thread, after the start ([StartupTimingJob]): the modules that ask for a delayed init. */
    fun runBackgroundInit() {
        for (callback in callbacks.filter { it.isInitDelayed() }) {
            callback.initSdk(this)
            callback.initModules(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach {
            it.onTrimMemory(this, level)
            it.onAppTrimMemory(this, level)
        }
    }

    override fun onTerminate() {
        callbacks.forEach { it.onTerminate(this) }
        super.onTerminate()
    }
}
