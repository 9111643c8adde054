/*
 * Writes static info and error lines to the Android log under the tag LogUtil.
 */
package app.base.lib.core.common.log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun info(msg: String) { Log.i("LogUtil", msg) }
    @JvmStatic
    fun error(msg: String) { Log.e("LogUtil", msg) }
}
