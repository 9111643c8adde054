package app.core.common.base.infra.log

import android.util.Log

object ConfigStore {
    class Logger(private val tag: String) {
        fun log(msg: String) = Log.d(tag, msg)
        fun logWarning(msg: String) = Log.w(tag, msg)
        fun logError(e: Throwable, msg: String) = Log.e(tag, msg, e)
    }

    @JvmStatic
    fun getLogger(tag: String) = Logger(tag)
}
