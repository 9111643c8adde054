package app.ads.errors

import com.vellafen.common.core.news.manager.TokenManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NewsFeedPageTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        TokenManager.getInstance().token = null
        server.shutdown()
    }

    @Test
    fun aTabsNextPageComesFromTheNewsServerAndBecomesFeedItems() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setBody("""{"value":{"result":[{"t":"Rain","f":"Daily","i":"img"}]}}"""))
        TokenManager.getInstance().token = TokenManager.Token("l", "1", "p", "c", "a")
        // The news host and the client header's name are hidden strings in this copy: the feed's service is
        // pointed at the local server without the header step, as NewsApiTest builds it.
        val api = app.net.client2.ApiClient.createService(server.url("/").toString(), MessageApi::class.java) {
            it.interceptors().removeAll { i -> i is app.net.client2.ApiClient.HeaderInterceptor }
        }
        ApiClient::class.java.getDeclaredField("service\$delegate").apply { isAccessible = true }
            .set(ApiClient.instance, lazyOf(api))

        val page = RemoteDataSource("7").fetchPage(2, 10).blockingFirst()
        assertTrue(server.takeRequest().path!!.contains("vgtype=getMsg&lsn=&appVer=&ctype=7&pid=p&cha=c"))

        // Each entry becomes a feed item: the headline, its source and its picture.
        val item = ItemListPresenter.WrapItemsFunction.instance.apply(page).single() as BaseNode
        assertEquals("Rain", item.getDetail())
        assertEquals("Daily", item.getTitle())
        assertEquals("img", (item.getChildren().single() as ImageLoadAction).url)
    }
}
