package app.base.network.http.client.factory

import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientFactory {
    /** A client that connects directly (no system proxy) unless [useProxy]. */
    @JvmStatic
    fun create(retryOnFailure: Boolean, useProxy: Boolean): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retryOnFailure)
        .apply { if (!useProxy) proxy(Proxy.NO_PROXY) }
        .connectTimeout(10, TimeUnit.SECONDS)
        .build()
}
