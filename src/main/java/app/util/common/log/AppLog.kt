package app.util.common.log

import android.util.Log

/** The start-up pages' logger: writes to logcat at debug level. */
object AppLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
