package app.api

import app.api.model.CacheKey
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * cleandb查询接口
 */
interface CleanDbApi {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): CacheKey
}
