/*
 * Hands out tagged loggers that write to Android's log, and each getLogger call builds a new one.
 */
package common.core.log

import android.util.Log

object LogFactory {
    class Logger(val tag: String) {
        fun info(msg: String) = Log.i(tag, msg)
        fun error(e: Throwable, msg: String) = Log.e(tag, msg, e)
    }

    fun getLogger(tag: String) = Logger(tag)
}
