/*
 * Exposes app.core.log.LogUtil in this package under the same name.
 */
package app.base.common.util.log.core

typealias LogUtil = app.core.log.LogUtil
