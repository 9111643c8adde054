package app.http.client

import app.core.common.base.infra.http.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The app's HTTP client and an optional hook that adjusts each Retrofit service as it is built. */
object AppRegistry {
    fun interface RetrofitCustomizer {
        fun customize(api: Class<*>, builder: Retrofit.Builder)
    }

    var retrofitCustomizer: RetrofitCustomizer? = null

    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        AppConfig.httpClient(retryOnFailure, followRedirects)
}
