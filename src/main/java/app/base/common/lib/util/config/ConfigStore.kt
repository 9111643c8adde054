/*
 * forTag returns the AppLog logger for the given tag.
 */
package app.base.common.lib.util.config

import framework.core.runtime.support.log.AppLog

object ConfigStore {
    fun forTag(tag: String) = AppLog.tag(tag)
}
