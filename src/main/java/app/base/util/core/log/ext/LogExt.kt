/*
 * Logs a throwable with the given message at error level, under the fixed tag "app".
 */
package app.base.util.core.log.ext

import android.util.Log

fun Throwable.logError(message: String) {
    Log.e("app", message, this)
}
