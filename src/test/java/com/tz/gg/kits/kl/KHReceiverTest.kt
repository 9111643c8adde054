package com.tz.gg.kits.kl

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KHReceiverTest {

    @Test
    fun keyEventClosesThePageAndTheAppsOtherPagesAndLaterEventsStillArrive() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // As MainActivity does: the page finishes on a key event.
        val receiver = KHReceiver(object : KHReceiver.OnEventListener {
            override fun onEvent(event: String) {
                events += event
                page.finish()
            }
        })
        // onReceive decodes its action in place from an empty (hidden) array and stops there in this copy,
        // so the key event enters at dispatch, where onReceive hands it on. A second event within 500 ms
        // logs a text decoded the same way, so the test waits past that window.
        receiver.dispatch("home")
        assertEquals(1, events.size)
        assertTrue(page.isFinishing)
        // The activity tracker, registered at the app's start, closes the other open pages.
        assertTrue(other.isFinishing)

        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        receiver.dispatch("home")
        assertEquals(2, events.size)
    }
}
