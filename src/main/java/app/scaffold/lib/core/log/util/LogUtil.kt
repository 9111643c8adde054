package app.scaffold.lib.core.log.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun log(message: String) {
        Log.d("LogUtil", message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d("LogUtil", message)
    }
}
