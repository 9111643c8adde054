/*
 * Writes a warning to logcat under the given tag, returning Log.w's result.
 */
package app.ui.tabs

import android.util.Log

object TabsLog {
    fun logW(tag: String, msg: String) = Log.w(tag, msg)
}
