/*
 * create binds a tag to a Logger. log writes at debug level and warn writes at warning level.
 */
package support.logging

import android.util.Log

/** Tagged loggers over the Android log. */
object LogUtil {
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    fun create(tag: String) = Logger(tag)
}
