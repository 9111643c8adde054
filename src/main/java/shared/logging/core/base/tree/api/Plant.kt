/*
 * tag passes the given tag straight to AppLog and returns its tagged logger.
 */
package shared.logging.core.base.tree.api

import framework.core.runtime.support.log.AppLog

object Plant {
    fun tag(tag: String) = AppLog.tag(tag)
}
