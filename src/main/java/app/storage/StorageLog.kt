/*
 * Forwards debug and error lines to Android's Log under the caller's tag.
 */
package app.storage

import android.util.Log

object StorageLog {
    fun logD(tag: String, msg: String) = Log.d(tag, msg)
    fun logE(tag: String, msg: String) = Log.e(tag, msg)
}
