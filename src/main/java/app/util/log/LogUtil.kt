/*
 * Wraps android.util.Log. get(tag) makes a Logger whose four methods write at info, debug, warn
 * and error level under that tag.
 */
package app.util.log

import android.util.Log

object LogUtil {
    class Logger(private val tag: String) {
        fun log(msg: String) = Log.i(tag, msg)
        fun debug(msg: String) = Log.d(tag, msg)
        fun warn(msg: String) = Log.w(tag, msg)
        fun error(msg: String) = Log.e(tag, msg)
    }

    fun get(tag: String) = Logger(tag)
}
