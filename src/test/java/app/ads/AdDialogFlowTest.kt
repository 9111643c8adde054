/*
 * Covers two ad-dialog paths. A dialog shown with no ready ad reports ERROR, records a negative
 * result and removes itself. The foreground watcher reaches the resume-ad step only when an
 * AdDialogHost activity returns after more than twenty seconds away. A quick return or a non-host
 * activity skips that step.
 */
package app.ads

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.dialog.AdDialogFragment
import app.ads.ui.dialog.base.AdDialogHost
import app.battery.ForegroundWatcher
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogFlowTest {

    /**
     * Implements AdDialogHost so the watcher treats it as a page that may get a resume ad.
     */
    class HostActivity : FragmentActivity(), AdDialogHost

    @Test
    fun adDialogWithNoReadyAdClosesItselfAndReportsError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<AdStatus>()
        val dialog = AdDialogFragment.create("pop", isCancelable = false, callback = ResultCallback2 { heard.add(it) })

        dialog.show(activity.supportFragmentManager, "ad")
        // Idling runs the dialog's posted work, so its error report and dismissal happen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), heard)
        assertEquals(DialogInterface.BUTTON_NEGATIVE, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun resumeAdStepIsReachedOnlyAfterTwentySecondsInBackground() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val plain = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val watcher = ForegroundWatcher()

        watcher.onActivityStopped(host)
        // Resuming straight after stopping keeps the time away far under twenty seconds.
        watcher.onActivityResumed(host) // back at once: no resume ad

        watcher.onActivityStopped(plain)
        // Back-dates the stop by 21 s, just past the twenty-second limit.
        setBackgroundSince(watcher, System.currentTimeMillis() - 21_000)
        watcher.onActivityResumed(plain) // not an ad host: no resume ad

        watcher.onActivityStopped(host)
        setBackgroundSince(watcher, System.currentTimeMillis() - 21_000)
        // the resume dialog is built; its tag is a hidden string (empty in this copy) and stops the step there
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { watcher.onActivityResumed(host) }
    }

    /**
     * Sets the private backgroundTimestamp field by reflection to fake a long absence without
     * waiting; it is called after onActivityStopped so the back-dated value is what resume reads.
     */
    private fun setBackgroundSince(watcher: ForegroundWatcher, time: Long) {
        ForegroundWatcher::class.java.getDeclaredField("backgroundTimestamp").apply { isAccessible = true }.setLong(watcher, time)
    }
}
