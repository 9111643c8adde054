/*
 * Checks the two ways LaunchActivity ends: by its own timer after CLOSE_DELAY, and when a
 * ThirdTabFragment bound to it receives an AdResult with status CLOSE.
 */
package app.launch2

import android.os.Looper
import app.ad.core.loader2.base.result.AdResult
import app.coroutine.work.ThirdTabFragment
import app.navigation.FragmentRouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun pageClosesItselfAfterItsDelay() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The clock first advances to one second short of CLOSE_DELAY and then one more second.
        // This shows the close comes within that final second and not earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.CLOSE_DELAY - 1000))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adClosedResultClosesThePage() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The activity is finishing right after accept returns, with no looper drain in between.
        ThirdTabFragment<Any>(activity, FragmentRouter.Options(null, false, false))
            .accept(AdResult(null, AdStatus.CLOSE, ""))
        assertTrue(activity.isFinishing)
    }
}
