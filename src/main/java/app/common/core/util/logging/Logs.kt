/*
 * Gives this package the shared Logs type under its short name.
 */
package app.common.core.util.logging

typealias Logs = app.core.platform.util.logging.Logs
