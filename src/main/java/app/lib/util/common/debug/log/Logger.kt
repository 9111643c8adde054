package app.lib.util.common.debug.log

/** The app's debug logger (log(tag, message)) under this package's name. */
typealias Logger = app.log.Logger
