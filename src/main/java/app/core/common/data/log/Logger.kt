package app.core.common.data.log

import android.util.Log
import app.core.common.data.config.LogLevel

/** Writes a log line at a level. */
object Logger {
    fun log(level: LogLevel, tag: String, msg: String) {
        Log.println(level.priority, tag, msg)
    }
}
