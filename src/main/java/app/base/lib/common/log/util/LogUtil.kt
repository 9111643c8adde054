/*
 * get returns the Logs logger for a tag and can be called statically from Java.
 */
package app.base.lib.common.log.util

object LogUtil {
    @JvmStatic
    fun get(tag: String) = app.core.platform.util.logging.Logs.forTag(tag)
}
