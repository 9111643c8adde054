package app.base.lib.kit.util.log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun debug(msg: String) = Log.d("LogUtil", msg)
}
