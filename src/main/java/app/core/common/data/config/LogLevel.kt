package app.core.common.data.config

/** The level of a log line, as android.util.Log numbers them. */
enum class LogLevel(val priority: Int) {
    DEBUG(3), INFO(4), WARN(5), ERROR(6)
}
