/*
 * Attaches NewsFragment and checks its title. It then reports a failed content SDK start through
 * DpInitListener and checks that DpSdkInitializer counts one more start attempt and publishes
 * false.
 */
package app.news.feed.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.dp.event.DpInitListener
import app.ads.dp.event.DpSdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @Test
    fun newsTabShowsItsTitleAndRetriesAFailedContentSdkStart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(View.VISIBLE, fragment.binding.newsTitle.visibility)
        assertEquals("News", fragment.binding.newsTitle.text.toString())

        // The DP SDK stand-in never answers; the test answers as the SDK does when its start fails.
        val before = DpSdkInitializer.initAttempts.get()
        DpInitListener.INSTANCE.onInitComplete(false)
        // Runs any work the failure posted to the main looper, including the attempt counted
        // below.
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, DpSdkInitializer.initAttempts.get())
        assertEquals(false, DpSdkInitializer.initResult.value)
    }
}
