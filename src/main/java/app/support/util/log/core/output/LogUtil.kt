/*
 * Makes LogUtil here another name for app.core.log.LogUtil, usable without an import.
 */
package app.support.util.log.core.output

typealias LogUtil = app.core.log.LogUtil
