package app.notify

import app.session.state.switches.mute.Lifecycle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuteSwitchTest {

    @Test
    fun mutingPausesTheSessionAndUnmutingDoesNot() {
        Lifecycle.resume()
        MuteSwitch().setMuted(false)
        assertFalse(Lifecycle.paused)
        MuteSwitch().setMuted(true)
        assertTrue(Lifecycle.paused)
    }
}
