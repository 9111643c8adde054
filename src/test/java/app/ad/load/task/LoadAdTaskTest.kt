package app.ad.load.task

import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.ad.cache.impl.AdCache
import app.ad.loader2.Banner
import app.ad.manage.impl.loader.callback.AdLoader
import app.media.model.TaggedValue
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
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
    fun clear() {
        AdCache.instance.cachedAdHolders.clear()
        Banner.instance.pendingResult.setValue(TaggedValue(0))
    }

    @Test
    fun noFillEndsInErrorUntilTheLoadCallbackCachesAnAdWhichOneTaskThenLocks() {
        // No ad SDK in this build: the placement's loader finds nothing and the cache is empty.
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.ERROR), load(AdInfo("feed")))

        // The placement is configured and the SDK's load callback reports an ad: the callback loader caches it.
        Banner.instance.pendingResult.setValue(TaggedValue(0, null, AdItemList(listOf(item))))
        val param = ADParam(7, "", 300)
        AdLoader(item).apply { start(); loadSuccess(param); finish() }

        val first = AdInfo("feed")
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.LOAD_SUCCESS), load(first))
        assertEquals(1, param.lockStatus)
        assertEquals(300, first.sequence)
        // The ad is locked by the first task: the next one finds none.
        assertEquals(AdStatus.ERROR, load(AdInfo("feed")).last())
    }
}
