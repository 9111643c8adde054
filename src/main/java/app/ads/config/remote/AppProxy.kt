package app.ads.config.remote

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** App-wide state (smallest version: only the members the main-tabs files use). */
object AppProxy {
    private val tracker = ActivityTracker()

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
}
