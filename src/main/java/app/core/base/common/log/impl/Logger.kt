package app.core.base.common.log.impl

import android.util.Log

object Logger {
    class Tagged(val tag: String) {
        fun debug(msg: String) = Log.d(tag, msg)
        fun info(msg: String) = Log.i(tag, msg)
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    @JvmStatic
    fun error(e: Throwable, msg: String) = Log.e(Logger::class.java.simpleName, msg, e)
}
