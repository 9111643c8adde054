/*
 * Sends each OkHttp log line to CacheDirProvider.log under a fixed decoded tag.
 */
package app.net.client2

import app.storage.CacheDirProvider
import okhttp3.logging.HttpLoggingInterceptor
import runtime.strings.StringDecoder

internal class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        CacheDirProvider.log(StringDecoder.decode(byteArrayOf(), 42), message)
    }
}
