// Stand-in for the ad SDK's placement loader. No ad SDK is in this build: no placement is ever ready, a preload
// request never fills, and a load into a container hears "no fill" (ERROR) at once.
package app.ad.loader2

import androidx.lifecycle.LifecycleOwner
import ad.status.cache.AdInfo
import app.ad.core.loader2.base.api.AdHost
import app.ad.core.loader2.base.result.AdResult
import app.ad.loader2.core.host.api.HostCallback
import app.media.model.ResultCallback2
import app.ui.banner.view.BannerRenderer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.lifecycle.LifecycleOwnerRef

class AdLoader {
    fun isAdReady(placement: String): Boolean = false

    fun canShow(placement: String): Boolean = false

    fun loadWithDefaults(
        placement: String,
        host: AdHost,
        owner: LifecycleOwner,
        renderer: BannerRenderer,
        width: Int = 0,
        height: Int = 0,
        callback: ResultCallback2<in NetworkSpeedScene.AdResult>,
    ) {
        callback.accept(NetworkSpeedScene.AdResult(AdStatus.ERROR, placement))
    }

    /** Loads [placement] into [host] through the app's ad loader (which has no ad SDK in this build). */
    fun load(
        placement: String,
        host: AdHost,
        owner: LifecycleOwnerRef?,
        renderer: BannerRenderer?,
        callback: ResultCallback2<AdResult<AdInfo>>,
    ): HostCallback? = app.ad.sdk.load.loader2.AdLoader.instance.loadAd(AdInfo(placement, owner, renderer), host, callback)

    companion object {
        @JvmField
        val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}
