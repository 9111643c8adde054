/*
 * Interceptor that, off the calling thread, calls the clean-db API with the request's tag, then
 * clears the request's verbose flag and passes the request down the chain, whether the call
 * succeeded or threw.
 */
package app.cache.download

import app.api.CleanDbApi
import network.api.RetrofitClient
import common.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchDataInterceptor : Interceptor2 {

    private val apiService: CleanDbApi by lazy {
        RetrofitClient.instance.retrofit.create(CleanDbApi::class.java)
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val tag = request.tag
        // intercept returns at once; proceed runs later, inside this coroutine.
        GlobalScope.launch {
            try {
                apiService.cleanDb(tag)
                request.verbose = false
                chain.proceed(request)
            } catch (e: Exception) {
                request.verbose = false
                chain.proceed(request)
            }
        }
    }

    private companion object {
        val initText = StringDecoder.decode(byteArrayOf(), 4)
    }
}
