package app.ads.errors

import androidx.fragment.app.FragmentActivity
import app.base.fragment.toActivityProvider
import com.vellafen.common.core.news.manager.TokenManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NewsTabPagerTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        TokenManager.getInstance().token = null
        server.shutdown()
    }

    @Test
    fun eachTabsPageListsTheNewsOfItsOwnCategory() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setBody("""{"value":{"result":[{"t":"Goal","f":"Sport Daily","i":"img"}]}}"""))
        TokenManager.getInstance().token = TokenManager.Token("l", "1", "p", "c", "a")
        // The news host is a hidden string in this copy: the feed's service is pointed at the local server.
        val api = app.net.client2.ApiClient.createService(server.url("/").toString(), MessageApi::class.java) {
            it.interceptors().removeAll { i -> i is app.net.client2.ApiClient.HeaderInterceptor }
        }
        ApiClient::class.java.getDeclaredField("service\$delegate").apply { isAccessible = true }
            .set(ApiClient.instance, lazyOf(api))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = androidx.fragment.app.Fragment().also {
            activity.supportFragmentManager.beginTransaction().add(it, null).commitNow()
        }
        val tabs = listOf(ItemStatus("News", "1"), ItemStatus("Sport", "7"))
        val pager = PagerFragmentAdapter(host.childFragmentManager, host.lifecycle, tabs, host.toActivityProvider(),
            ApiContract.Holder.client, false)

        // The second tab's page is a news list whose graph was built for that tab.
        val page = pager.createFragment(1) as NewsFeedFragment
        val presenter = page.viewModelFactory.create(ItemListPresenter::class.java)
        val news = presenter.pageRequests.fetchPage(1, 10).blockingFirst()

        assertTrue(server.takeRequest().path!!.contains("ctype=7"))
        assertEquals(1, news.size)
        assertTrue(page.controller is NewsStatusReporter)

        // Each entry becomes a feed item: the headline, its source and its picture.
        val item = ItemListPresenter.WrapItemsFunction.instance.apply(news).single() as BaseNode
        assertEquals("Goal", item.getDetail())
        assertEquals("Sport Daily", item.getTitle())
        assertEquals("img", (item.getChildren().single() as ImageLoadAction).url)
    }
}
