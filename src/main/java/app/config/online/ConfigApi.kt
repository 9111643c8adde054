/*
 * A Retrofit interface with two GET endpoints. Each one sends a single nullable "value" query
 * parameter and returns a wrapped ApiResponse.
 */
package app.config.online

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("appCfg/v31")
    fun getAppConfig(@Query("value") value: String?): oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2<ApiResponse<AdConfig?>>

    @GET("/atActive/V1")
    fun getActiveConfig(@Query("value") value: String?): oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2<ApiResponse<ReportStats>?>
}
