/*
 * Contract for loading ads into a host, showing and checking them by unit id, and toggling sound;
 * AdLoader implements it and forwards each call to a held instance.
 */
package app.ad.sdk.load.loader2

import app.media.model.ResultCallback2
import app.ad.sdk.load.loader2.host.AdHost
import app.ad.loader2.core.host.api.HostCallback
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo

interface AdManager {

    fun loadAd(
        adInfo: AdInfo,
        host: AdHost,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback?

    fun showAd(
        unitId: String,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): Boolean

    fun isAdReady(unitId: String): Boolean

    fun setSoundEnabled(enabled: Boolean): Boolean
}
