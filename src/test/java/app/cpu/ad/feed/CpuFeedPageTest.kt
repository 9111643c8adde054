package app.cpu.ad.feed

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CpuFeedPageTest {
    private fun content(type: String, title: String, small: List<String>, big: List<String>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, m, _ ->
            when (m.name) {
                "getType" -> type
                "getTitle" -> title
                "getContentClickUrl" -> "http://localhost/$title"
                "getSmallImageUrls" -> small
                "getImageUrls" -> big
                "getThumbUrl" -> "thumb"
                else -> null
            }
        } as IBasicCPUData

    @Test
    fun baiduContentBecomesFeedItemsWithTheirPictures() {
        val loader = CpuAdLoader("1022", RuntimeEnvironment.getApplication(), "app")
        // The tabs are the Baidu channels (names hidden in this copy).
        assertEquals("1022", loader.fetchItems().blockingFirst().first().code)

        val page = loader.fetchPage(1, 10).test()
        // The Baidu SDK (a stand-in here) answers the queued request through the loader's listener.
        loader.lazyAdClient.adListener.onAdLoaded(
            listOf(
                content("news", "a", listOf("s1", "s2", "s3"), listOf("b1")),
                content("news", "b", listOf("s1"), listOf("b1", "b2")),
                content("news", "c", emptyList(), emptyList()),
                // The skipped type is a hidden string ("" in this copy).
                content("", "d", emptyList(), emptyList()),
            )
        )
        val items = page.values().single().map { it as CpuAdInfo }
        assertEquals(listOf("a", "b", "c"), items.map { it.title })
        assertEquals(listOf(listOf("s1", "s2", "s3"), listOf("b1"), listOf("thumb")), items.map { it.tags })
        assertEquals("http://localhost/a", items[0].title2)

        // Showing an item sets the landing page's font size from the app's text scale (level 1 at 1x).
        items[0].viewConsumer!!.accept(View(RuntimeEnvironment.getApplication()))
        assertEquals(CpuLpFontSize.LARGE, loader.lazyAdClient.fontSize)
    }
}
