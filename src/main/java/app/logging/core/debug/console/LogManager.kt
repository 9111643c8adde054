package app.logging.core.debug.console

/** The name some files give the app's debug log. */
typealias LogManager = app.common.base.util.log.Logger
