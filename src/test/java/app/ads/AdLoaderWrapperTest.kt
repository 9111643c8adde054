package app.ads

import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import ad.session.lifecycle.AdProvider
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.game.core.common.ad.AdManager as GameAdManager
import app.ad.core.loader2.base.host.ViewGroupHost
import app.ad.core.loader2.base.result.AdResult
import app.ad.loader2.core.host.api.HostCallback
import app.ad.sdk.load.loader2.AdLoader
import app.ad.sdk.load.loader2.AdManager
import app.ad.sdk.load.loader2.host.AdHost
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderWrapperTest {

    @After
    fun clear() = clearAdSlots()

    @Test
    fun fromTheAppsStartAGamePagesBannerReachesTheProviderWhichAnswersFromTheSlotCache() {
        assertTrue(AdLoader.instance.value is AdProvider)
        // The config lists one slot, and the SDK's load callback has cached an ad for it.
        val item = AdItem("game_banner", "", "p-game")
        cacheAdFor(item)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listed = mutableListOf<AdStatus>()
        val unlisted = mutableListOf<AdStatus>()
        GameAdManager.loadAd("game_banner", FrameLayout(activity), activity) { listed.add(it) }
        GameAdManager.loadAd("not_in_config", FrameLayout(activity), activity) { unlisted.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS), listed)
        assertEquals(listOf(AdStatus.ERROR), unlisted)

        // A caller's own callback hears the same answer
        val direct = mutableListOf<AdStatus>()
        AdProvider().loadAd(AdInfo("not_in_config"), ViewGroupHost(FrameLayout(activity)), ResultCallback2 { direct.add(it.status) })
        assertEquals(listOf(AdStatus.ERROR), direct)
    }

    @Test
    fun withoutAnAdSdkEveryRequestHearsNoAdAndWithOneTheRequestIsHandedOn() {
        val loader = AdLoader.instance
        val host = ViewGroupHost(FrameLayout(RuntimeEnvironment.getApplication()))
        val heard = mutableListOf<AdResult<AdInfo>>()
        loader.value = null

        loader.buildRequest("slot", host, priority = 5, level = 2, callback = ResultCallback2 { heard.add(it) })
        assertFalse(loader.isAdReady("slot"))
        assertFalse(loader.canShow("slot"))
        assertEquals(AdStatus.ERROR, heard.single().status)
        assertEquals("slot", heard.single().value!!.adId)

        val asked = mutableListOf<AdInfo>()
        loader.value = object : AdManager {
            override fun loadAd(adInfo: AdInfo, host: AdHost, callback: ResultCallback2<AdResult<AdInfo>>): HostCallback? {
                asked.add(adInfo)
                callback.accept(AdResult(adInfo, AdStatus.LOAD_SUCCESS, ""))
                return null
            }
            override fun showAd(unitId: String, callback: ResultCallback2<AdResult<AdInfo>>) = true
            override fun isAdReady(unitId: String) = unitId == "slot"
            override fun setSoundEnabled(enabled: Boolean) = enabled
        }
        loader.buildRequest("slot", host, priority = 5, level = 2, callback = ResultCallback2 { heard.add(it) })
        loader.value = null

        assertEquals(5, asked.single().priority)
        assertEquals(2, asked.single().level)
        assertEquals(AdStatus.LOAD_SUCCESS, heard.last().status)
    }
}
