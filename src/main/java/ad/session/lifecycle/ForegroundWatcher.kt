/*
 * Triggers a single ConfigHelper.loadConfig() from activity lifecycle events as
 * Application.ActivityLifecycleCallbacks. The constructor is private, so the one instance comes
 * from the lazy instanceProvider.
 */
package ad.session.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.model.Marker
import app.ad.config.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundWatcher private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Starts false and is set true just before the load, so later resumes skip it.
     */
    private var started = AtomicBoolean(false)

    companion object {
        val instanceProvider = lazy { ForegroundWatcher() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Loads the config once, on the first resumed marked activity.
        val isStarted = started.get()
        // Resumes of activities that are not a Marker leave the flag false, so the load waits for
        // a Marker activity.
        if (!isStarted && activity is Marker) {
            started.set(true)
            ConfigHelper.loadConfig()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
