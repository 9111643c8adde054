package network.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The junk database's HTTP client; [baseUrl] is the setting that names its server. */
class RetrofitClient private constructor() {
    val httpClient: OkHttpClient? = OkHttpClient()

    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(baseUrl).client(httpClient!!)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    companion object {
        @JvmStatic
        var baseUrl = "http://localhost/"

        val instance: RetrofitClient by lazy { RetrofitClient() }

        val client: RetrofitClient
            get() = instance
    }
}
