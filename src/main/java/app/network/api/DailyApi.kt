package app.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The daily-forecast service: a GET with the place's coordinates. Its base address is hidden in this copy. */
interface DailyApi {
    @GET("daily")
    suspend fun getDaily(@Query("longitude") longitude: String, @Query("latitude") latitude: String): ResponseBody
}
