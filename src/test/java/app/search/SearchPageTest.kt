package app.search

import adapter.stream.StreamCallAdapterFactory
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.hotspot.api.ApiHolder
import app.hotspot.api.HotspotApi
import app.search.viewmodel.LoadSearchResults
import app.search.viewmodel.SearchViewModel
import json.provider.GsonProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reactive.lib.core.scheduling.SchedulerPool
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {

    @Test
    fun showsAtMostTenFetchedHotWordsAndSearchesTheChosenOne() {
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        val words = (1..12).joinToString(",") { """{"keyword":"word$it","searches":$it}""" }
        server.enqueue(MockResponse().setBody("""{"success":1,"result":{"topwords":[$words]}}"""))
        // The hot-spot service's base address is a hidden string in this copy, so its service is built as ApiHolder
        // builds it (the app's Gson) on the local server, which takes its request (an absolute address) too.
        val local = server.url("/")
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(local).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
            .addCallAdapterFactory(StreamCallAdapterFactory.create(SchedulerPool.DEFAULT)).build().create(HotspotApi::class.java)
        ApiHolder.service.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(ApiHolder.service, api)

        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val model = ViewModelProvider(page)[SearchViewModel::class.java]
        try {
            runBlocking { LoadSearchResults(model)() }
        } finally {
            server.shutdown()
        }
        val shown = model.hotwords.value!!.data!!
        assertEquals((1..10).map { "word$it" }, shown.map { it.word })

        model.search(shown[2].word, page)
        val result = page.supportFragmentManager.findFragmentById(page.containerId)!!.view as TextView
        assertEquals("word3", result.text.toString())
    }
}
