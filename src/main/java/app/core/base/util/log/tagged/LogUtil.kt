/*
 * getLogger builds a new ConfigStore for each call, with nothing cached. Each ConfigStore writes
 * to the Android log under its own tag, at the level its method name gives.
 */
package app.core.base.util.log.tagged

import android.util.Log

object LogUtil {
    @JvmStatic
    fun getLogger(tag: String) = ConfigStore(tag)

    class ConfigStore(val tag: String) {
        fun debug(message: String) = Log.d(tag, message)
        fun info(message: String) = Log.i(tag, message)
        fun warn(message: String) = Log.w(tag, message)
        fun error(message: String) = Log.e(tag, message)
    }
}
