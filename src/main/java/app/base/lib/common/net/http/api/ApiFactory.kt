/*
 * LoginApi makes POST-JSON or GET call objects, and withToken runs each as a blocking OkHttp
 * request with a token header, inside a Single on the io scheduler.
 */
package app.base.lib.common.net.http.api

import app.repo.kv.KvEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The login server's API: JSON posts carrying the session token. */
object ApiFactory {
    /**
     * Built on first use and shared by every call.
     */
    private val client by lazy { OkHttpClient() }

    class LoginCall(private val url: String, private val json: String) {
        /**
         * Nothing is sent until the Single is subscribed.
         */
        fun withToken(token: String): Single<KvEntity> = Single.fromCallable {
            val request = Request.Builder().url(url).header("token", token)
                .post(json.toRequestBody("application/json".toMediaType())).build()
            // use closes the response; the body text, or null, goes to KvEntity, and error HTTP
            // statuses still succeed.
            client.newCall(request).execute().use { KvEntity("", it.body?.string()) }
        }.subscribeOn(Schedulers.io())
    }

    class GetCall(private val url: String) {
        fun withToken(token: String): Single<String> = Single.fromCallable {
            val request = Request.Builder().url(url).header("token", token).build()
            // A missing body yields empty text.
            client.newCall(request).execute().use { it.body?.string().orEmpty() }
        }.subscribeOn(Schedulers.io())
    }

    object LoginApi {
        fun postJson(url: String, json: String) = LoginCall(url, json)
        fun get(url: String) = GetCall(url)
    }

    @JvmStatic
    fun loginApi() = LoginApi
}
