/*
 * Checks the news API client against a local MockWebServer: two queued JSON answers are read back,
 * in order, by a tab request and a message request, and each recorded request path is checked for
 * the query values passed in. A second test calls the news repository without setting any token
 * and expects an error code with no payload.
 */
package news.api

import app.ads.cpu.listener.News360Impl
import app.net.client2.ApiClient
import kotlinx.coroutines.runBlocking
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
class NewsApiTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun newsTabsAndMessagesComeFromTheServerThroughTheApiCallAdapter() {
        // Port 0 lets the system pick a free port, which server.url reads back when the API base
        // address is built.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Queued answers go out in request order, so this tab list must be met by getNewsTabs, the
        // first call; B has no available field and the check below expects it read as false.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":[{"name":"A","c":"1","available":true},{"name":"B","c":"2"}]}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"data":[{"title":"T","url":"u","imageUrls":["i"]}]}}"""))
        // The news host and the name of the client header are hidden strings in this copy: the API is pointed at
        // the local server and the header step (which needs the name) is left out.
        val api = ApiClient.createService(server.url("/").toString(), NewsApi::class.java) {
            // Every ApiClient.HeaderInterceptor is taken out of the interceptor list handed to
            // this lambda; any other interceptors stay.
            it.interceptors().removeAll { i -> i is ApiClient.HeaderInterceptor }
        }

        val tabs = api.getNewsTabs("l", "1", "p", "c", "a").blockingFirst()
        assertEquals(listOf("A" to true, "B" to false), tabs.data!!.map { it.name to it.available })
        // takeRequest gives requests in arrival order, so this is the tab call; the five arguments
        // are expected as lsn, appVer, pid, cha and appid, in that order.
        assertTrue(server.takeRequest().path!!.contains("vgtype=getTab&lsn=l&appVer=1&pid=p&cha=c&appid=a"))

        val news = api.getNewsMessages("l", "1", "7", "p", "c", "a").blockingFirst()
        assertEquals("T", news.data!!.data!!.single().title)
        // The third argument, 7, is expected to go out as ctype.
        assertTrue(server.takeRequest().path!!.contains("ctype=7"))
    }

    @Test
    fun withoutATokenTheNewsRepositoryAnswersAnError() {
        // runBlocking waits for the suspending fetch; with no token the answer should carry code
        // 1.
        val result = runBlocking { News360Impl().fetchNewsItems(0) }
        assertEquals(1, result.code)
        assertEquals(null, result.payload)
    }
}
