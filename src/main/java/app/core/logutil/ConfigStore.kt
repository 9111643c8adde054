/*
 * tag builds a new Logger on every call. Each Logger writes info, warn and debug lines to the
 * Android log under the tag it was given.
 */
package app.core.logutil

import android.util.Log

/** Tagged log lines of the app's config stores. */
object ConfigStore {
    class Logger(val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun tag(tag: String) = Logger(tag)
}
