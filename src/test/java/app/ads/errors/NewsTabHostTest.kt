package app.ads.errors

import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.response.ad.AdConfig
import app.navigation.FragmentRouter
import app.navigation.NewsFragmentFactory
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
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsTabHostTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        TokenManager.getInstance().token = null
        FragmentRouter.fragmentFactory = null
        server.shutdown()
    }

    @Test
    fun theNewsTabFetchesItsCategoriesAndGivesEachAPage() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":[{"name":"News","c":"1"},{"name":"Sport","c":"7"}]}"""))
        TokenManager.getInstance().token = TokenManager.Token("l", "1", "p", "c", "a")
        // The news host is a hidden string in this copy: the feed's service is pointed at the local server.
        val api = app.net.client2.ApiClient.createService(server.url("/").toString(), MessageApi::class.java) {
            it.interceptors().removeAll { i -> i is app.net.client2.ApiClient.HeaderInterceptor }
        }
        ApiClient::class.java.getDeclaredField("service\$delegate").apply { isAccessible = true }
            .set(ApiClient.instance, lazyOf(api))
        // A channel of another sdk type than the content SDK's takes the app's own news API (the content SDK's type is
        // a hidden string, empty in this copy). The lock-screen service's init (as ARouter runs it) has news pages made by ConfigApplier.
        app.coroutine.work.KlService().init(org.robolectric.RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NewsFragmentFactory(null, activity, keepAlive = false, hidden = false)
            .createFragment(AdConfig().apply { sdkType = "news" }, false).blockingGet() as NewsFeedListFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        assertEquals(android.view.View.VISIBLE, host.binding.loadingView.visibility)

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.contains("vgtype=getTab"))
        val stop = runCatching {
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (host.binding.viewPager.adapter != null) break
                Thread.sleep(20)
            }
        }.exceptionOrNull()
        // One page per category; the first one is shown and stops where it decodes its opening event's name in
        // place (a hidden string: the limit of this copy).
        assertEquals(2, host.binding.viewPager.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, host.binding.loadingView.visibility)
        // Each page's list is asked for its category's code.
        assertEquals(listOf("1", "7"), (host.binding.viewPager.adapter as PagerFragmentAdapter).fragments.map { it.code })
        assertTrue(stop is ArrayIndexOutOfBoundsException && stop.stackTrace[0].methodName == "onFirstVisible")
    }
}
