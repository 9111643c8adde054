/*
 * Checks that the stub fragment factory refuses to build a page. It throws an ads exception with
 * code 63 and never invokes the flow callback.
 */
package ads.fragment.factory

import app.ads.config.remote.response.ad.SettingsConfig
import app.event.callback.Callback2
import app.flow.router.RouteRequest
import com.tz.gg.pipe.AdsException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StubFragmentFactoryTest {

    @Test
    fun stubFlowStepRefusesWithItsErrorCodeAndLeavesTheFlowCallbackAlone() {
        val entry = SettingsConfig.ConfigEntry()
        var flowDone = 0
        try {
            StubFragmentFactory(RouteRequest(entry, "home")).newFragment(entry, Callback2 { flowDone++ })
            // Reached only if newFragment returns normally, which the stub step must not do.
            fail("the stub step gave a page")
        } catch (e: AdsException) {
            assertEquals(63, e.code)
        }
        // The callback counter stays 0, so the refusal happens before any flow step completes.
        assertEquals(0, flowDone)
    }
}
