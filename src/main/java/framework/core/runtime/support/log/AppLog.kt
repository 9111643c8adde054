package framework.core.runtime.support.log

import android.util.Log

/** The app's log: a tag from [logName], written only when [LogInitTask] made it loggable. */
object AppLog {
    @JvmStatic
    var initTask: LogInitTask? = null

    @JvmStatic
    var logName: String = ""

    private val loggable get() = initTask?.loggable ?: false

    class Logger(val tag: String) {
        fun log(message: String) {
            if (loggable) Log.d(tag, message)
        }

        fun write(message: String) = log(message)

        fun debug(message: String) = log(message)

        fun info(message: String) {
            if (loggable) Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun d(message: String) = log(message)

        fun i(message: String) = info(message)

        fun w(message: String) = warn(message)

        fun e(message: String) = error(message)

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun error(e: Throwable?, message: String) {
            Log.e(tag, message, e)
        }
    }

    @JvmStatic
    fun tag(tag: String) = Logger(tag)

    @JvmStatic
    fun logMessage(message: String) {
        if (loggable) Log.i(logName, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(logName, message)
    }

    @JvmStatic
    fun logException(e: Throwable?, message: String) {
        Log.e(logName, message, e)
    }

    @JvmStatic
    fun info(tag: String, message: String) = tag(tag).info(message)

    @JvmStatic
    fun error(tag: String, message: String) = tag(tag).error(message)
}
