package app.ads.dialog.presenter

import app.ads.config.remote.response.ad.SettingsConfig
import com.tz.gg.pipe.AdsException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BidSelectorTest {
    private fun entry(weight: Int) = SettingsConfig.ConfigEntry().apply { index = weight }

    @Test
    fun picksOnlyEntriesWithWeight() {
        val weighted = entry(3)
        val entries = listOf(entry(0), weighted, entry(0))
        repeat(20) { assertSame(weighted, selectBest(entries)) }
    }

    @Test
    fun emptyOrWeightlessListFailsWithItsCode() {
        assertEquals(31, runCatching { selectBest(emptyList()) }.exceptionOrNull().let { (it as AdsException).code })
        assertEquals(32, runCatching { selectBest(listOf(entry(0))) }.exceptionOrNull().let { (it as AdsException).code })
        // A caption that changes after its weight was read changes the weight
        val recaptioned = entry(3).copy().apply { setCaption("0") }
        assertEquals(32, runCatching { selectBest(listOf(recaptioned)) }.exceptionOrNull().let { (it as AdsException).code })
    }
}
