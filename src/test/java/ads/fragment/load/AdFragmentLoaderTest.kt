package ads.fragment.load

import app.ads.config.remote.response.ad.SettingsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class AdFragmentLoaderTest {

    @Test
    fun entryGoesToTheFlowRouterWhichStopsAtItsHiddenFirstBranch() {
        var told = 0
        val reporter = object : AdsRefreshGate.AdResultReporter {
            override suspend fun onSyncSuccess() { told++ }
        }
        val loader = AdFragmentLoader(
            AdLoader("ad-page"), SettingsConfig.ConfigEntry(),
            Ref.ObjectRef<String>().apply { element = "p1" },
            Ref.ObjectRef<SettingsConfig>().apply { element = SettingsConfig() },
            reporter
        )
        // The loader builds the route request (page name, placement, ad mode) and asks the router for the entry's
        // factory; in this copy the router's first branch stops while ClickLambdaFunction decodes its keys in place.
        val stop = assertThrows(LinkageError::class.java) { loader.load() }
        val routerCall = stop.stackTrace.indexOfFirst { it.methodName == "createFragment" }
        assertTrue(routerCall >= 0)
        assertEquals(AdFragmentLoader::class.java.name, stop.stackTrace[routerCall + 1].className)
        assertTrue(generateSequence<Throwable>(stop) { it.cause }.any { t ->
            t.message.orEmpty().contains("ClickLambdaFunction") ||
                t.stackTrace.any { it.className.contains("ClickLambdaFunction") }
        })
        // No page host started and the gate not told.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, told)
    }
}
