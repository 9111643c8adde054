/*
 * Writes each message at info level under the fixed tag Logger.
 */
package app.logging.core.output

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.i("Logger", message)
    }
}
