/*
 * Hands out loggers at debug, info and warning levels. getDefault always reuses one logger tagged
 * App, while getLogger builds a new one.
 */
package core.base.kit.common.log.facade

import android.util.Log

object LoggerFactory {
    class Logger(val tag: String) {
        fun debug(msg: String) = Log.d(tag, msg)
        fun info(msg: String) = Log.i(tag, msg)
        fun warn(msg: String) = Log.w(tag, msg)
    }

    private val default = Logger("App")

    fun getDefault() = default

    fun getLogger(tag: String) = Logger(tag)
}
