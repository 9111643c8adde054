package app.base.common.core.app.tracking

import app.ads.config.remote.EventDispatcher
import app.navigation2.Reporter

/** Records an app event with its flag (such as whether the app was in the foreground); with no reporter, to the app's event channel. */
class EventRecorder(private val reporter: Reporter?) {

    fun record(event: String, flag: Boolean) {
        (reporter ?: EventDispatcher).reportWithParams(event, mapOf(event to flag.toString()))
    }

    companion object {
        @JvmField
        var instance: EventRecorder? = null
    }
}
