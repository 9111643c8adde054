/*
 * Writes debug lines to the Android log under the tag LogUtil.
 */
package app.base.core.common.log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun log(msg: String) { Log.d("LogUtil", msg) }
}
