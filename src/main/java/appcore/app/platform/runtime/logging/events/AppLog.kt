/*
 * Gives the framework runtime's AppLog type a name in this package.
 */
package appcore.app.platform.runtime.logging.events

typealias AppLog = framework.core.runtime.support.log.AppLog
