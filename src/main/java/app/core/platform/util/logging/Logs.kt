package app.core.platform.util.logging

import android.util.Log

object Logs {
    class Logger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun forTag(tag: String) = Logger(tag)
}
