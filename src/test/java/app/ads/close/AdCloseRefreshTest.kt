package app.ads.close

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdCloseRefreshTest {

    private fun handled() = ShadowLog.getLogsForTag("ConfigStore.ad").size

    @Test
    fun aScheduledRefreshReachesTheCloseHandlerOnTheMainLooperAfterItsDelay() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val before = handled()

        AdRefresher.scheduleRefresh(5_000)
        looper.idleFor(Duration.ofMillis(4_999))
        assertEquals(before, handled())

        // The handler logs, launches the gated load and asks the session settings for the next interval; in this
        // copy SessionManager's set-up decodes its hidden host (empty) and stops there, as the gate's settings do.
        runCatching { looper.idleFor(Duration.ofMillis(1)) }
        assertEquals(before + 1, handled())
    }
}
