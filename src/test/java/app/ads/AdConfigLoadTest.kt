/*
 * Tests ad slot configuration. The collector keeps only positions that have every field it reads.
 * With no SDK config, the first resumed Marker activity starts a config load that posts code 1 to
 * both pending values and leaves the repository result null.
 */
package app.ads

import ad.session.lifecycle.ForegroundWatcher
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.config.AdConfigCollector
import app.ad.loader2.AdRepository
import app.ad.loader2.Banner
import app.media.model.Marker
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdConfigLoadTest {

    /**
     * Implements Marker so the foreground watcher treats it as a page that starts config loading.
     */
    class MarkedActivity : FragmentActivity(), Marker

    @Test
    fun positionsMissingAFieldAreLeftOutOfTheSlotList() {
        val config = ADConfig()
        config.positionList.add(ADConfig.ADPosition().apply { oooO0oo0 = "a"; type = "splash"; o0ooo00O = "s1" })
        // This position sets no type, so the collector must leave it out.
        config.positionList.add(ADConfig.ADPosition().apply { oooO0oo0 = "b"; o0ooo00O = "s2" })

        val list = runBlocking { AdConfigCollector.collect(config.positionList) }

        assertEquals(listOf("a"), list.items.map { it.name })
        // Mode 1 looks up by type, so the splash position is found and its value is s1.
        assertEquals("s1", list.findItem("splash", 1)!!.value)
    }

    @Test
    fun firstMarkedActivityLoadsTheConfigAndWithoutAnSdkConfigNoSlotListIsPosted() {
        val activity = Robolectric.buildActivity(MarkedActivity::class.java).setup().get()
        ForegroundWatcher.instanceProvider.value.onActivityResumed(activity)

        // Polls for up to five seconds, idling the main looper every 20 ms, because the load
        // finishes off the test thread.
        val deadline = System.currentTimeMillis() + 5_000
        while (Banner.instance.pendingStates.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, Banner.instance.pendingResult.value!!.code)
        assertEquals(1, Banner.instance.pendingStates.value!!.code)
        assertNull(AdRepository.getInstance().result)
    }
}
