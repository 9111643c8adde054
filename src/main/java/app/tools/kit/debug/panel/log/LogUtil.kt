/*
 * Hands out handles that log debug messages under the tag given to getHandle.
 */
package app.tools.kit.debug.panel.log

import android.util.Log

object LogUtil {
    class Handle(private val tag: String) {
        fun log(msg: String) = Log.d(tag, msg)
    }

    fun getHandle(name: String) = Handle(name)
}
