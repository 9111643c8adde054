/*
 * Builds Retrofit service implementations, each on a new OkHttp client, while one shared
 * Dispatcher gives all clients the same request queue and thread pool. Each createService call
 * makes a client that connects directly, keeps a 10 MiB disk cache under the app cache directory,
 * adds a header interceptor, logs full bodies through HttpLogger and then hands the builder to the
 * caller's callback. Retrofit then wraps that client with the CallAdapters factory, a Gson
 * converter and ApiCallAdapterFactory.
 */
package app.net.client2

import adapter.call.CallAdapters
import android.os.Build
import app.storage.AppContext
import app.core.common.function.Consumer
import app.net.client2.adapter.ApiCallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtime.strings.StringDecoder
import shared.exec.SchedulerHolder
import network.api.ValueHolder
import support.text.TextDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClient {
    init {
        ValueHolder<Any>()
    }

    /**
     * Created on the first createService call, so request limits are counted across every service.
     */
    val dispatcher: Dispatcher by lazy {
        Dispatcher()
    }

    fun <T> createService(
        baseUrl: String,
        clazz: Class<T>,
        configure: Consumer<OkHttpClient.Builder>?
    ): T {
        val b = OkHttpClient.Builder().apply {
            dispatcher(dispatcher)
            proxySelector(NoProxySelector())
            // 10L * 1024 * 1024 = 10,485,760 bytes is the most the cache keeps on disk.
            cache(
                Cache(
                    File(
                        AppContext.getContext().cacheDir,
                        TextDecoder.decode(byteArrayOf(), 64)
                    ),
                    10L * 1024 * 1024
                )
            )
            // The value always ends with the SDK level and a semicolon, for example "34;" on API
            // 34, so it is never empty and the header is always added.
            addInterceptor(HeaderInterceptor("""${TextDecoder.decode(byteArrayOf(), 125)}${Build.VERSION.SDK_INT};"""))
            connectTimeout(10, TimeUnit.SECONDS)
            // The client gives up connecting after 10 s, but writes and reads may each run up to
            // 300 s.
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // Added after the header interceptor, so the logged request already carries that
            // header.
            addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            // Runs last, so the callback can override any setting above; null leaves the builder
            // as it is.
            configure?.accept(this)
        }.build()

        // Retrofit tries call adapter factories in the order they were added, so
        // ApiCallAdapterFactory only gets return types that the CallAdapters factory declines.
        return Retrofit.Builder()
            .client(b)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CallAdapters.create(SchedulerHolder.scheduler))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null)).build()
            .create(clazz)
    }

    // Always connects directly, ignoring any system proxy.
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI) = listOf(Proxy.NO_PROXY)
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    }

    class HeaderInterceptor(
        val headerValue: String
    ) : Interceptor {
        /**
         * An empty value sends the request unchanged; otherwise header() replaces any earlier
         * value under the same name.
         */
        override fun intercept(chain: Interceptor.Chain) = chain.request().let { request ->
            if (0 < headerValue.length)
                chain.proceed(
                    request.newBuilder().apply {
                        header(StringDecoder.decode(byteArrayOf(), 51), headerValue)
                    }.run {
                        method(request.method, request.body)
                    }.build()
                )
            else
                chain.proceed(request)
        }
    }
}
