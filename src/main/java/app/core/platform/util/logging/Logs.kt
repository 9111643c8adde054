/*
 * forTag makes a new Logger for each call. In a Logger, log and debug both write debug lines, and
 * info, warn and error write at their own levels. logWarning writes a single warning without
 * needing a Logger.
 */
package app.core.platform.util.logging

import android.util.Log

object Logs {
    @JvmStatic
    fun forTag(tag: String) = Logger(tag)

    @JvmStatic
    fun logWarning(tag: String, msg: String) { Log.w(tag, msg) }

    class Logger(private val tag: String) {
        fun log(msg: String) { Log.d(tag, msg) }
        fun info(msg: String) { Log.i(tag, msg) }
        fun debug(msg: String) { Log.d(tag, msg) }
        fun warn(msg: String) { Log.w(tag, msg) }
        fun error(msg: String) { Log.e(tag, msg) }
    }
}
