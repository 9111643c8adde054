package app.ad.load.task

import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ads.cacheAdFor
import app.ads.clearAdSlots
import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadAdTaskTest {

    private val item = AdItem("feed", "", "p-feed")

    private fun load(info: AdInfo): List<AdStatus> {
        val heard = mutableListOf<AdStatus>()
        LoadAdTask(info, item) { status, _ -> heard.add(status) }.start()
        return heard
    }

    @After
    fun clear() = clearAdSlots()

    @Test
    fun noFillEndsInErrorUntilTheLoadCallbackCachesAnAdWhichOneTaskThenLocks() {
        // No ad SDK in this build: the placement's loader finds nothing and the cache is empty.
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.ERROR), load(AdInfo("feed")))

        // The placement is configured and the SDK's load callback reports an ad: the callback loader caches it.
        val param = cacheAdFor(item)

        val first = AdInfo("feed")
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.LOAD_SUCCESS), load(first))
        assertEquals(1, param.lockStatus)
        assertEquals(300, first.sequence)
        // The ad is locked by the first task: the next one finds none.
        assertEquals(AdStatus.ERROR, load(AdInfo("feed")).last())
    }
}
