/*
 * Writes error-level lines to the Android log under the fixed tag LogUtil.
 */
package app.core.base.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logE(msg: String) {
        Log.e("LogUtil", msg)
    }
}
