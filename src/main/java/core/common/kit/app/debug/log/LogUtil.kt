/*
 * Writes debug messages to Android's log, tagged with this object's simple class name, LogUtil.
 */
package core.common.kit.app.debug.log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(msg: String) {
        Log.d(LogUtil::class.java.simpleName, msg)
    }
}
