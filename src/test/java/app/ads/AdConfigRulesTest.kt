/*
 * Checks two rules. Gson-parsed AdConfig turns string fields into typed settings and falls back to
 * defaults when a field is missing or malformed. AdItemList.findItem matches by name, type or
 * value depending on its mode.
 */
package app.ads

import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.ads.config.remote.response.ad.AdConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AdConfigRulesTest {

    @Test
    fun newsAdSettingsFromTheServerFallBackToDefaultsWhenMissingOrBad() {
        val config = Gson().fromJson("""{"appid":"a1","useNewsAd":"1","newsAdInterval":"5","newsFont":"x"}""", AdConfig::class.java)
        assertEquals("a1", config.appId)
        assertTrue(config.isNewsAdEnabled)
        assertEquals(5, config.newsAdInterval)
        // newsFont "x" is not a number, so 1 is used; newsFirstAdMode is absent and also comes out
        // as 1.
        assertEquals(1, config.newsFont)
        assertEquals(1, config.newsFirstAdMode)

        val off = Gson().fromJson("""{"useNewsAd":"0"}""", AdConfig::class.java)
        assertFalse(off.isNewsAdEnabled)
        // No interval in the JSON, so the default of 3 applies.
        assertEquals(3, off.newsAdInterval)
    }

    @Test
    fun placementLookupMatchesByTypeValueOrName() {
        val splash = AdItem("splash", "kp", "p1")
        val list = AdItemList(listOf(AdItem("banner", "bn", "p2"), splash))
        // Mode 1 matches the second field (kp), mode 2 the third (p1) and mode 0 the first
        // (splash), so splash under mode 1 finds nothing.
        assertEquals(splash, list.findItem("kp", 1))
        assertEquals(splash, list.findItem("p1", 2))
        assertEquals(splash, list.findItem("splash", 0))
        assertNull(list.findItem("splash", 1))
    }
}
