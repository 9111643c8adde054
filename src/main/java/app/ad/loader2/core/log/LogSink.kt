package app.ad.loader2.core.log

/**
 * Destination for log messages.
 */
interface LogSink {
    fun log(level: Int, tag: String, msg: String, throwable: Throwable?)
}
