/*
 * Starts a SessionReceiver poll for a popup unit with no ad ready. It checks that the job ends
 * cancelled and reports exactly one event carrying the task name, a tick of 20 and ready false,
 * and that no activity is launched.
 */
package app.poll.task

import app.ads.config.remote.EventDispatcher
import app.navigation2.Reporter
import app.popup.scene.PopupArgs
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionReceiverTest {

    @Test
    fun pollWithNoReadyAdReportsNoAdAtTheEndAndStops() {
        val events = ArrayList<Map<String, String?>>()
        val reporter = object : Reporter {
            override fun report(event: String) {}
            override fun reportWithParams(event: String, params: Map<String, String?>) {
                // Only SessionReceiver.EVENT is kept, so other reports leave the count alone.
                if (event == SessionReceiver.EVENT) events.add(params)
            }
        }
        // The listener list is shared, so the finally removes this reporter even when an assertion
        // fails.
        EventDispatcher.listeners.add(reporter)
        try {
            val job = SessionReceiver.instance.start("popup_unit", PopupArgs(0, false))
            // Waits at most 20 s of real time; withTimeout throws if the job has not ended by
            // then.
            runBlocking { withTimeout(20_000) { job.join() } }
            assertTrue(job.isCancelled)
            assertEquals(1, events.size)
            assertEquals("popup_unit", events[0]["task"])
            // Event values are strings, so the tick is compared as text.
            assertEquals("20", events[0]["tick"])
            assertEquals("false", events[0]["ready"])
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            EventDispatcher.listeners.remove(reporter)
        }
    }
}
