/*
 * Adds the unlock page with a main and an extra ad slot. Each slot's callback hears ERROR when no
 * ad loads, and the activity stays open. The close button then adds CLOSE to the main slot's
 * callback only and finishes the activity.
 */
package app.ads

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.unlock.event.UnlockRedPackFragment
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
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

    @Test
    fun unlockPageHearsNoAdForBothSlotsAndClosesOnTheCloseButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = mutableListOf<AdStatus>()
        val extra = mutableListOf<AdStatus>()
        val page = UnlockRedPackFragment.newInstance("unlock", "unlock_extra",
            ResultCallback2 { status.add(it) }, ResultCallback2 { extra.add(it) })

        // commitNow adds the page synchronously; the looper idle then runs its posted ad requests.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.ERROR), status)
        assertEquals(listOf(AdStatus.ERROR), extra)
        assertFalse(activity.isFinishing)

        // Clicks the page's close view to drive the close path.
        page.requireView().findViewById<View>(net.qandroidxh.mffctsccl.R.id.close_view).performClick()
        assertEquals(listOf(AdStatus.ERROR, AdStatus.CLOSE), status)
        assertTrue(activity.isFinishing)
    }
}
