package app.log2

/** The app's log writer, set on [com.cleanup.common.logging.manager.LogMgr] at start. */
class LogWriter
