/*
 * Checks that WeatherInterceptor adds a key query parameter only to requests whose path is listed
 * in SvcHostList. The OkHttp client chains the interceptor in front of a local interceptor. That
 * local interceptor records each request and answers with an empty 200 response, so no network is
 * used.
 */
package app.weather.intercept

import app.core.net.http.config.host.svc.SvcHostConfig.SvcHostList
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherInterceptorTest {
    @Test
    fun onlyWhitelistedMapPathsGetTheKey() {
        val sent = mutableListOf<Request>()
        // the last interceptor answers locally instead of the network
        val client = OkHttpClient.Builder().addInterceptor(WeatherInterceptor()).addInterceptor { chain ->
            sent += chain.request()
            // Returning a built response here ends the chain before the network is reached.
            // execute() needs a body to return.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // SvcHostList is added to before the calls. The path is written without a leading slash.
        SvcHostList += "v3/weather/weatherInfo"

        client.newCall(Request.Builder().url("https://restapi.amap.com/v3/weather/weatherInfo?city=1").build()).execute()
        client.newCall(Request.Builder().url("https://restapi.amap.com/v3/ip?city=1").build()).execute()

        // The first request keeps its city parameter and gains key. The second request's path is
        // not in the list, so it gets no key parameter at all.
        assertEquals("", sent[0].url.queryParameter("key"))
        assertEquals("1", sent[0].url.queryParameter("city"))
        assertNull(sent[1].url.queryParameter("key"))
    }
}
