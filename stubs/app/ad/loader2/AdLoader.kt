// Stand-in for the ad SDK's placement loader. No ad SDK is in this build: no placement is ever ready, a preload
// request never fills, and a load into a container hears "no fill" (ERROR) at once.
package app.ad.loader2

import androidx.lifecycle.LifecycleOwner
import app.ad.core.loader2.base.api.AdHost
import app.media.model.ResultCallback2
import app.ui.banner.view.BannerRenderer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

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

    companion object {
        @JvmField
        val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}
