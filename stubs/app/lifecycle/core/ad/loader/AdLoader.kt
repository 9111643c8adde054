// Stand-in for the ad SDK's native (dialog) ad loader. No ad SDK is in this build: no ad is ever ready, a preload
// request never fills, and a load hears "no fill" (ERROR) at once.
package app.lifecycle.core.ad.loader

import ad.status.cache.AdInfo
import androidx.lifecycle.LifecycleOwner
import app.ad.core.loader2.base.api.AdHost
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdLoader {
    fun isAdReady(adId: String): Boolean = false

    fun canShow(adId: String): Boolean = false

    fun loadNative(
        adId: String,
        host: AdHost,
        owner: LifecycleOwner,
        prepare: ResultCallback2<AdInfo>,
        callback: ResultCallback2<AdResult<AdInfo>>,
    ) {
        val info = AdInfo(adId)
        prepare.accept(info)
        callback.accept(AdResult(info, AdStatus.ERROR, adId))
    }

    companion object {
        @JvmField
        val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
