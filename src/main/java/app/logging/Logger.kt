/*
 * A static wrapper that writes a warning line through android.util.Log.w.
 */
package app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
