package app.ad.sdk.load.loader2

import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2

/** Hands the ad manager's results on to the caller's callback. */
class AdLoadCallback(private val callback: ResultCallback2<AdResult<AdInfo>>) : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(result: AdResult<AdInfo>) = callback.accept(result)
}
