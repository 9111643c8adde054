/*
 * Tests the ad event callback's timer and show reporting. A load that never answers reports ERROR
 * only once its timeout has passed. A show failure counts only if it comes before the ad is shown.
 * A cancelled timer stays silent.
 */
package app.ads

import android.os.Looper
import app.ad.callback.AdEventCallback
import app.sdk.ad.ShowError
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdEventCallbackTest {

    private class Recorder : AdEventCallback("slot") {
        val heard = mutableListOf<AdStatus>()
        override fun validateStatus(status: AdStatus, msg: String) {
            heard.add(status)
        }
    }

    @Test
    fun loadThatNeverAnswersTimesOutWithAnError() {
        val callback = Recorder()
        // 60 s timeout: after 59 s nothing has fired; 2 s more passes the limit, so the timer
        // reports ERROR and sets both errored and finished.
        callback.startTimer(60_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(emptyList<AdStatus>(), callback.heard)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(AdStatus.ERROR), callback.heard)
        assertTrue(callback.errored.get() && callback.finished.get())
    }

    @Test
    fun showFailureCountsOnlyBeforeTheAdIsShownAndCancelledTimerStaysQuiet() {
        val callback = Recorder()
        callback.startTimer(1_000L)
        // Logged before onShown, so it is reported as SHOW_FAILED; the onShowFailed call after the
        // ad is shown adds nothing.
        callback.logShowError(ShowError("x"))
        callback.onShown(ADParam())
        // The timer is cancelled before the 5 s idle passes its 1 s limit, so no ERROR follows
        // CLOSE.
        callback.cancelTimer()
        callback.onShowFailed(ADParam(), null)
        callback.onClosed(ADParam())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf(AdStatus.SHOW_FAILED, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), callback.heard)
    }
}
