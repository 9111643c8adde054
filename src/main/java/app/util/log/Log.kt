/*
 * Lets any LogSource write an info-level logcat line under a tag.
 */
package app.util.log

import android.util.Log
import app.storage.LogSource

fun LogSource.log(tag: String, message: String) {
    Log.i(tag, message)
}
