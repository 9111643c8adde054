package app.ads

import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.cache.impl.AdCache
import app.ad.loader2.Banner
import app.ad.manage.impl.loader.callback.AdLoader
import app.ad.unlock.event.UnlockRedPackFragment
import app.media.model.ResultCallback2
import app.media.model.TaggedValue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @After
    fun clear() {
        AdCache.instance.cachedAdHolders.clear()
        Banner.instance.pendingResult.setValue(TaggedValue(0))
    }

    @Test
    fun theListedSlotGetsTheCachedAdThroughTheProviderAndTheUnlistedOneHearsNoAd() {
        // The config lists only the page's first slot, and the SDK's load callback has cached an ad for it.
        val item = AdItem("unlock", "", "p-unlock")
        Banner.instance.pendingResult.setValue(TaggedValue(0, null, AdItemList(listOf(item))))
        val param = ADParam(7, "", 300)
        AdLoader(item).apply { start(); loadSuccess(param); finish() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = mutableListOf<AdStatus>()
        val extra = mutableListOf<AdStatus>()
        val page = UnlockRedPackFragment.newInstance("unlock", "unlock_extra",
            ResultCallback2 { status.add(it) }, ResultCallback2 { extra.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS), status)
        assertEquals(1, param.lockStatus)
        assertEquals(listOf(AdStatus.ERROR), extra)
    }

    @Test
    fun unlockPageHearsNoAdForBothSlotsAndClosesOnTheCloseButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = mutableListOf<AdStatus>()
        val extra = mutableListOf<AdStatus>()
        val page = UnlockRedPackFragment.newInstance("unlock", "unlock_extra",
            ResultCallback2 { status.add(it) }, ResultCallback2 { extra.add(it) })

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.ERROR), status)
        assertEquals(listOf(AdStatus.ERROR), extra)
        assertFalse(activity.isFinishing)

        page.requireView().findViewById<View>(net.qandroidxh.mffctsccl.R.id.close_view).performClick()
        assertEquals(listOf(AdStatus.ERROR, AdStatus.CLOSE), status)
        assertTrue(activity.isFinishing)
    }
}
