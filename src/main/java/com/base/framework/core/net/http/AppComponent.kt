/*
 * One lazily made instance, got through instance(), shares one OkHttpClient; postJson wraps a
 * blocking call, so it runs only on subscription, on the subscriber's thread.
 */
package com.base.framework.core.net.http

import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts JSON to the app's server and gives back the answer's text. */
class AppComponent private constructor() {
    private val client by lazy { OkHttpClient() }

    fun postJson(url: String, json: String): Observable<String> = Observable.fromCallable {
        val request = Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()
        // A missing body yields an empty string; a failed call reaches the subscriber as an error.
        client.newCall(request).execute().use { it.body?.string() ?: "" }
    }

    companion object {
        private val component by lazy { AppComponent() }

        fun instance() = component
    }
}
