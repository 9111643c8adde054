package app.ads

import ad.status.cache.AdItem
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.unlock.event.UnlockRedPackFragment
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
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
    fun clear() = clearAdSlots()

    private val status = mutableListOf<AdStatus>()
    private val extra = mutableListOf<AdStatus>()

    private fun openUnlockPage(): Pair<FragmentActivity, UnlockRedPackFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = UnlockRedPackFragment.newInstance("unlock", "unlock_extra",
            ResultCallback2 { status.add(it) }, ResultCallback2 { extra.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun theListedSlotGetsTheCachedAdThroughTheProviderAndTheUnlistedOneHearsNoAd() {
        // The config lists only the page's first slot, and the SDK's load callback has cached an ad for it.
        val item = AdItem("unlock", "", "p-unlock")
        val param = cacheAdFor(item)

        openUnlockPage()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS), status)
        assertEquals(1, param.lockStatus)
        assertEquals(listOf(AdStatus.ERROR), extra)
    }

    @Test
    fun aPageThatTheSystemBringsBackLoadsItsSlotAgain() {
        val opened = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = UnlockRedPackFragment.newInstance("unlock", "unlock_extra", ResultCallback2 { }, ResultCallback2 { })
        opened.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val param = cacheAdFor(AdItem("unlock", "", "p-unlock"))

        opened.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, param.lockStatus)
    }

    @Test
    fun unlockPageHearsNoAdForBothSlotsAndClosesOnTheCloseButton() {
        val (activity, page) = openUnlockPage()
        assertEquals(listOf(AdStatus.ERROR), status)
        assertEquals(listOf(AdStatus.ERROR), extra)
        assertFalse(activity.isFinishing)

        page.requireView().findViewById<View>(net.qandroidxh.mffctsccl.R.id.close_view).performClick()
        assertEquals(listOf(AdStatus.ERROR, AdStatus.CLOSE), status)
        assertTrue(activity.isFinishing)
    }
}
