/*
 * Static wrappers over android.util.Log that write debug and warning lines under the caller's tag.
 */
package app.kit.core.common.log

import android.util.Log

object Logger {
    @JvmStatic
    fun debugFX(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
