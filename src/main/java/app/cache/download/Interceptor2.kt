/*
 * Passes a request along an ordered list of interceptors, each given a chain whose index names the
 * next interceptor to run.
 */
package app.cache.download

import app.net.options.RequestOptions
import app.support.text.strings.codec.StringDecoder

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)

    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: RequestOptions
    ) {
        fun proceed(request: RequestOptions) {
            // With two interceptors, a chain at index 2 throws, so the last interceptor must not
            // call proceed.
            if (index < interceptors.size) {
                val chain = Chain(interceptors, index + 1, request)
                interceptors[index].intercept(chain)
            } else {
                throw IllegalStateException(StringDecoder.decode(ByteArray(0), 185))
            }
        }

    }
}
