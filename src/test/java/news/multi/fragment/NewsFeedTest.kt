/*
 * Runs the news screens against a local MockWebServer whose dispatcher answers by path: tab
 * requests get three categories, and any other request gets one news item titled after the
 * requested ctype. Each test calls serveNews first; it starts the server, sets the shared
 * TokenManager token and swaps the API service inside the News360Impl binding. The first test
 * checks the tabs and the first tab's list; the second goes through PlaybackFragmentHost and
 * checks what NewsCacheManager keeps. stop() sets the token back to null and shuts the server
 * down.
 */
package news.multi.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.cpu.listener.News360Impl
import app.ads.lockscreen.LockScreenManager
import app.media.player.PlaybackFragmentHost
import app.news.cache.NewsCacheManager
import app.news.ui.ad.NewsAdContainerFragment
import app.storage.PreferenceStore
import app.module.content.news.ui.multi.list.NewsListFragment
import app.net.client2.ApiClient
import com.vellafen.common.core.news.manager.TokenManager
import net.qandroidxh.mffctsccl.R
import news.api.NewsApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        // TokenManager.getInstance() is shared by every test in the run, so a token left here
        // would be seen by the next one.
        TokenManager.getInstance().token = null
        server.shutdown()
    }

    private fun serveNews() {
        // A dispatcher answers each request by its content rather than by queue order, so any
        // number of tab and news calls, in any order, get an answer.
        server.dispatcher = object : Dispatcher() {
            // For a request with ctype=7 the news body holds one item titled N-7, which lets the
            // tests tell which tab's list was loaded.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.contains("getTab")) """{"data":[{"name":"Tech","c":"7","available":true},
                    {"name":"Off","c":"8"},{"name":"Sport","c":"9","available":true}]}"""
                else """{"data":{"data":[{"title":"N-${request.requestUrl!!.queryParameter("ctype")}","url":"u"}]}}"""
            )
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The token's five fields match the values NewsApiTest passes by hand, so the requests
        // built from it are alike.
        TokenManager.getInstance().token = TokenManager.Token("l", "1", "p", "c", "a")
        // The news host and the client header's name are hidden strings in this copy: the repository's service is
        // pointed at the local server without the header step, as NewsApiTest builds it.
        val api = ApiClient.createService(server.url("/").toString(), NewsApi::class.java) {
            it.interceptors().removeAll { i -> i is ApiClient.HeaderInterceptor }
        }
        // Kotlin keeps a by-lazy property in a field named after it plus $delegate, and the getter
        // asks that field's Lazy on each read; setting it to lazyOf(api) on the News360Impl held
        // in binding sends the repository's calls to the local server, whether or not the property
        // was read before.
        News360Impl::class.java.getDeclaredField("apiService\$delegate").apply { isAccessible = true }
            .set(News360Impl.binding.value, lazyOf(api))
    }

    @Test
    fun categoriesFromTheNewsServerBecomeTabsAndTheFirstTabListsItsNews() {
        serveNews()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The tabs appear after an asynchronous load, so waitFor polls until there are 2 of the 3
        // categories served.
        waitFor { fragment.binding.tabLayout.tabCount == 2 }

        // Only the available categories ("Off" is not) become tabs.
        assertEquals(listOf("7", "9"), fragment.getViewModel2().fragments!!.map { it.value })
        // Once the tabs are shown the loading view is expected to be gone.
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
        // The first NewsListFragment is taken as the list of the first tab, whose ctype is 7.
        val list = fragment.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().first()
        waitFor { list.adapter.itemCount == 1 }
        // The list fragment's root view is the RecyclerView itself; its first row should show N-7
        // from the dispatcher.
        val row = (list.view as RecyclerView).getChildAt(0)
        assertEquals("N-7", row.findViewById<TextView>(R.id.nf_name).text.toString())
    }

    @Test
    fun theNewsProviderSetAtStartShowsTheAdContainerAndCachesTheFirstCategorysNews() {
        serveNews()
        val host = PlaybackFragmentHost.instance
        // The host is expected to hold a LockScreenManager as its value once the app has started,
        // before this test touches it.
        assertTrue(host.value is LockScreenManager)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = host.createFragment(0, "lock") as NewsAdContainerFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        // With a news provider in place, the container's web view is shown.
        assertEquals(View.VISIBLE, container.binding.webView.visibility)

        // Preference keys are hidden (empty) in this copy: values other pages kept under the same key are cleared.
        PreferenceStore.editor.clear().commit()
        // The answer comes through a callback, so a blocking queue carries it and poll waits up to
        // 5 seconds; a timeout gives null, which fails the equals check.
        val answers = java.util.concurrent.LinkedBlockingQueue<Boolean?>()
        host.requestAccess { answers.put(it) }
        // true means this first request fetched the tabs and the first category's news and filled
        // the cache.
        assertEquals(true, answers.poll(5, TimeUnit.SECONDS))
        val cache = NewsCacheManager.instance
        // The cache holds the two available tabs, 7 and 9, but news for tab 7 only.
        assertEquals(listOf("7", "9"), cache.cachedTabs!!.map { it.value })
        assertEquals(listOf("N-7"), cache.cachedNews!!.map { it.name })
        // Asked again at once, for the same tab, the cache is still fresh: nothing is fetched.
        val requests = server.requestCount
        host.requestAccess { answers.put(it) }
        assertEquals(false, answers.poll(5, TimeUnit.SECONDS))
        assertEquals(requests, server.requestCount)
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 seconds: each round runs the tasks queued
     * on the main looper, then checks. It returns quietly when the rounds run out, so the
     * assertions after it report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
