/*
 * Writes lines to the Android log. Tagged carries a tag chosen by the caller: print, debug and d
 * all log at debug level, info at info level and error at error level. The top-level log and
 * logInfo use the fixed tag LogUtil.
 */
package app.core.log

import android.util.Log

object LogUtil {
    class Tagged(private val tag: String) {
        fun print(msg: String) = Log.d(tag, msg)

        fun debug(msg: String) = Log.d(tag, msg)

        fun d(msg: String) = Log.d(tag, msg)

        fun info(msg: String) = Log.i(tag, msg)

        fun error(msg: String) = Log.e(tag, msg)
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    @JvmStatic
    fun log(msg: String) = Log.d("LogUtil", msg)

    @JvmStatic
    fun logInfo(msg: String) = Log.i("LogUtil", msg)
}
