/*
 * Wraps the body of every response passing through the OkHttp chain so that reading it reports
 * download progress; a response without a body fails at the non-null assertion.
 */
package app.network.progress

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 精简版okhttp进度拦截器,只提供下载进度监听
 */
class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body!!, listener))
            .build()
    }
}
