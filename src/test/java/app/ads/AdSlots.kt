package app.ads

import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.ad.cache.impl.AdCache
import app.ad.loader2.Banner
import app.ad.manage.impl.loader.callback.AdLoader
import app.media.model.TaggedValue
import com.vimedia.ad.common.ADParam

/** Test set-up of the ad slots: the config lists [item]'s slot and the SDK's load callback caches an ad for it. */
fun cacheAdFor(item: AdItem): ADParam {
    Banner.instance.pendingResult.setValue(TaggedValue(0, null, AdItemList(listOf(item))))
    val param = ADParam(7, "", 300)
    AdLoader(item).apply { start(); loadSuccess(param); finish() }
    return param
}

/** No slot listed, no ad cached. */
fun clearAdSlots() {
    AdCache.instance.cachedAdHolders.clear()
    Banner.instance.pendingResult.setValue(TaggedValue(0))
}
