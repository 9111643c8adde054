package app.storage

/** Where a storage helper's log lines go. */
enum class LogSource { DEFAULT }
