package app.core.common.base.infra.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object AppConfig {
    /** An HTTP client; [retry] retries failed connections, [longTimeouts] waits 30 s instead of 10 s. */
    @JvmStatic
    fun httpClient(retry: Boolean, longTimeouts: Boolean): OkHttpClient {
        val seconds = if (longTimeouts) 30L else 10L
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(retry)
            .connectTimeout(seconds, TimeUnit.SECONDS)
            .readTimeout(seconds, TimeUnit.SECONDS)
            .build()
    }
}
