package app.data.core.stat

import android.util.Log

/** Records the app's statistics events in the log. */
class LogCatEvent {
    fun logEvent(event: String) {
        Log.i("LogCatEvent", event)
    }

    companion object {
        @JvmStatic
        val instance = LogCatEvent()
    }
}
