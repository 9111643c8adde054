package app.weather.intercept

import app.api.service.ApiClients
import app.battery.scenes.popup.WeatherForecastCard
import app.core.net.http.config.host.svc.SvcHostConfig.SvcHostList
import app.network.api.DailyApi
import app.network.api.IpApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WeatherInterceptorTest {
    @Test
    fun onlyWhitelistedMapPathsGetTheKey() {
        val sent = mutableListOf<Request>()
        // the last interceptor answers locally instead of the network
        val client = OkHttpClient.Builder().addInterceptor(WeatherInterceptor()).addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        SvcHostList += "v3/weather/weatherInfo"

        client.newCall(Request.Builder().url("https://restapi.amap.com/v3/weather/weatherInfo?city=1").build()).execute()
        client.newCall(Request.Builder().url("https://restapi.amap.com/v3/ip?city=1").build()).execute()

        assertEquals("", sent[0].url.queryParameter("key"))
        assertEquals("1", sent[0].url.queryParameter("city"))
        assertNull(sent[1].url.queryParameter("key"))
    }

    @Test
    fun weatherCardAsksItsServicesOverGet() = runBlocking {
        val server = MockWebServer()
        repeat(2) { server.enqueue(MockResponse().setBody("{}")) }
        // The services' base addresses are hidden (empty): the card's IP service is pointed at a local server.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).build()
        ApiClients::class.java.getDeclaredField("apiService").apply { isAccessible = true }
            .set(ApiClients.instance, lazyOf(retrofit.create(IpApi::class.java)))

        // The answer's field names are hidden too, so the card finds no place and stops before the forecast.
        assertFalse(WeatherForecastCard().refreshWeather())
        val ip = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("GET /v3/ip?key=", "${ip.method} ${ip.path}")

        // The card asks for the forecast at the place's centre; its answer stopped before that, so the call is made here.
        retrofit.create(DailyApi::class.java).getDaily("116.4", "39.9").close()
        assertEquals("/daily?longitude=116.4&latitude=39.9", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        server.shutdown()
    }
}
