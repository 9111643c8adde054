package app.logging

import framework.core.runtime.support.log.AppLog as Log

/** Tagged log lines through the app's log (written only when it is loggable). */
object AppLog {
    fun info(tag: String, message: String) = Log.Logger(tag).info(message)

    fun warn(tag: String, message: String) = Log.Logger(tag).warn(message)
}
