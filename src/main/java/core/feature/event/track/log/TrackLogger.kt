package core.feature.event.track.log

import android.util.Log

object TrackLogger {
    fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
