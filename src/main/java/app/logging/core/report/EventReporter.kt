/*
 * Another name in this package for the remote config's EventDispatcher.
 */
package app.logging.core.report

typealias EventReporter = app.ads.config.remote.EventDispatcher
