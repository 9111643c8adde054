/*
 * The single GET uses an absolute URL, so Retrofit ignores the base URL.
 */
package app.hotspot.api

import reactive.lib.core.stream.Stream
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): Stream<ApiResponse<HotWords>>
}
