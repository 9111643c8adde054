/*
 * Writes a debug line to the Android log under the caller's tag.
 */
package app.core.main.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
