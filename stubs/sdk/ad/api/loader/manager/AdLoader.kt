// Stand-in for the ad SDK's loader (sdk.ad.api.loader.manager.AdLoader). No ad SDK is in this build: a native load
// hears the result "no fill" (ERROR) at once, a video preload reports that nothing loaded, an interstitial preload does nothing.
package sdk.ad.api.loader.manager

import android.app.Activity
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import sdk.ad.api.loader.manager.container.AdContainer

class AdLoader private constructor() {
    fun loadNative(
        name: String,
        container: AdContainer,
        activity: Activity,
        builder: ResultCallback2<Any?>,
        callback: ResultCallback2<Any?>
    ) {
        callback.accept(AdResult(null, AdStatus.ERROR, name))
    }

    fun preloadVideo(name: String, callback: ResultCallback2<Boolean>) = callback.accept(false)

    fun preloadInterstitial(name: String) {}

    fun isAdReady(name: String): Boolean = false

    companion object {
        private val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
