package app.ads.config.remote

import android.content.Context
import android.util.Log

/**
 * Launch, resume and event limits of the app's features. The limits come with the remote config (hidden strings in
 * this copy), so none is in force; the reports are logged.
 */
object ThrottleHelper {
    @JvmStatic
    fun isSupported(context: Context) = false

    @JvmStatic
    fun isFeatureEnabled() = false

    @JvmStatic
    fun isRegionBlocked() = false

    @JvmStatic
    fun reportLaunch(level: Int) = report("launch", level)

    @JvmStatic
    fun reportResume(level: Int) = report("resume", level)

    @JvmStatic
    fun reportEvent(level: Int) = report("event", level)

    private fun report(kind: String, level: Int) {
        Log.i("ThrottleHelper", "$kind limit reached at $level")
    }
}
