package app.common.lib.base.log.util

import android.util.Log

/**
 * Writes debug and error messages to logcat under the caller's tag.
 */
object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
