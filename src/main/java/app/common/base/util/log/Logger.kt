package app.common.base.util.log

/** The name some files give the app's debug log. */
object Logger {
    fun logDebug(tag: String, message: String) = app.logging.logDebug(tag, message)
}
