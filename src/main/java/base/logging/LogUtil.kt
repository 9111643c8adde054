/*
 * Binds a tag once so debug and info lines go to Android's Log under it.
 */
package base.logging

import android.util.Log

object LogUtil {
    class Tagged(val tag: String) {
        fun debug(msg: String) = Log.d(tag, msg)
        fun info(msg: String) = Log.i(tag, msg)
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)
}
