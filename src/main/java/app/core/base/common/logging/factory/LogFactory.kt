package app.core.base.common.logging.factory

/** The app's logger factory under this package's name. */
typealias LogFactory = app.base.util.log.core.impl.LogFactory
