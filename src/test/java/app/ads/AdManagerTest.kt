/*
 * Checks two AdManager calls. A banner load into a container reports only ERROR when no ad is
 * available. A video show while AppProxy.ready is set reports REWARD then CLOSE and leaves no
 * fragment in the manager.
 */
package app.ads

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.loader.AdManager
import app.ads.config.remote.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun adAskedIntoAContainerWithoutAnAdSdkHearsAnErrorAndAnIgnoredShowRewardsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<AdStatus>()

        AdManager.loadAd("banner", FrameLayout(activity), activity) { heard.add(it) }
        assertEquals(listOf(AdStatus.ERROR), heard)

        heard.clear()
        // ready is a shared flag, so it is reset in finally even if showAd throws.
        AppProxy.ready = true
        try {
            AdManager.showAd("video", activity.supportFragmentManager) { heard.add(it) }
        } finally {
            AppProxy.ready = false
        }
        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), heard)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
