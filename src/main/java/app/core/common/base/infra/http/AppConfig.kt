/*
 * Builds one OkHttpClient lazily and shares it. Each httpClient call derives a new client from it,
 * with its own retry and redirect settings.
 */
package app.core.common.base.infra.http

import okhttp3.OkHttpClient

object AppConfig {
    private val client by lazy { OkHttpClient() }

    fun httpClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient = client.newBuilder()
        .retryOnConnectionFailure(retryOnFailure)
        .followRedirects(followRedirects)
        .build()
}
