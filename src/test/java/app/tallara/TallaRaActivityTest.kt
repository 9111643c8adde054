/*
 * Checks that asking H5PlayProvider whether it is supported starts TallaRaActivity as a new task.
 * It also checks that the activity's DrawCallback forwards events to EventDispatcher listeners,
 * answers an ad query and closes the activity. The recording listener is added only around the two
 * event calls.
 */
package app.tallara

import android.content.Intent
import ads.h5.play.H5PlayProvider
import app.ads.config.remote.EventDispatcher
import app.navigation2.Reporter
import com.libVigame.draw.WbTallaRa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TallaRaActivityTest {

    @Test
    fun h5PlayOpensTheH5PageWhoseSdkCallbacksReportEventsAndClose() {
        val app = RuntimeEnvironment.getApplication()
        // isSupported answers true and also starts the activity. The start comes from the
        // application context rather than from an activity, and the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(H5PlayProvider().isSupported(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TallaRaActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(TallaRaActivity::class.java, started).setup().get()
        val events = mutableListOf<Pair<String, Map<String, String?>>>()
        // Only reportWithParams calls are recorded. Plain report calls are ignored.
        val listener = object : Reporter {
            override fun report(event: String) {}
            override fun reportWithParams(event: String, params: Map<String, String?>) { events += event to params }
        }
        EventDispatcher.listeners.add(listener)
        val callback = TallaRaActivity.DrawCallback(activity, WbTallaRa(activity))
        // Two events are sent, but the assertion below expects exactly one entry, the first event
        // with its level parameter.
        callback.oOo00O0("level_done", mutableMapOf("level" to "3"))
        callback.oOo00O0("", mutableMapOf())
        EventDispatcher.listeners.remove(listener)
        assertEquals(listOf("level_done" to mapOf("level" to "3")), events)
        // no ad configuration has been fetched, so the SDK is told no ad is there
        assertFalse(callback.oO0O0OOo("reward"))

        // This callback method closes the page. isFinishing shows that finish() was called.
        callback.oooO0oo0()
        assertTrue(activity.isFinishing)
    }
}
