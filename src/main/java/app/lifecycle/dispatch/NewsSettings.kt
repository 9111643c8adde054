/*
 * Nests a debug log helper that forwards to android.util.Log.d.
 */
package app.lifecycle.dispatch

import android.util.Log

object NewsSettings {
    object LogUtils {
        @JvmStatic
        fun logDebug(tag: String, msg: String) {
            Log.d(tag, msg)
        }
    }
}
