package app.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The IP-location service: a GET on its route with the caller's key. Its base address is hidden in this copy. */
interface IpApi {
    @GET("v3/ip")
    suspend fun getLocation(@Query("key") key: String): ResponseBody
}
