// Stand-in for the ad SDK's placement requester. No ad SDK is in this build: a request hears "no fill" (ERROR) at once.
package app.ad.loader2

import androidx.lifecycle.LifecycleOwner
import app.ad.core.loader2.base.api.AdHost
import app.media.model.ResultCallback2
import app.media.options.ConfigHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdRequester {
    fun load(
        placement: String,
        host: AdHost,
        owner: LifecycleOwner,
        options: ConfigHolder = ConfigHolder(),
        listener: ResultCallback2<AdStatus>,
    ) {
        listener.accept(AdStatus.ERROR)
    }

    companion object {
        @JvmField
        val instance = AdRequester()

        @JvmStatic
        fun getInstance() = instance
    }
}
