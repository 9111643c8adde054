/*
 * Passes each HTTP logging message to Android's debug log, and drops it unless the loggability
 * check at debug level passes.
 */
package app.ads.errors

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import support.strings.TextDecoder

internal class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(TextDecoder.decode(byteArrayOf(), 176), Log.DEBUG)) {
            Log.d(TextDecoder.decode(byteArrayOf(), 220), message)
        }
    }
}
