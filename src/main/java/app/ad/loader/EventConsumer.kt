/*
 * Routes each ad result's status to one AdCallback method. Only the seven listed statuses reach
 * the callback; any other status is dropped.
 */
package app.ad.loader

import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Hands each status of an ad dialog to the matching [AdCallback] method. */
class EventConsumer(private val callback: AdCallback) : ResultCallback2<AdResult<AdInfo>> {
    /**
     * The call runs on whichever thread delivers the result, and no thread switch happens here.
     */
    override fun accept(result: AdResult<AdInfo>) {
        when (result.status) {
            AdStatus.REWARD -> callback.onReward()
            AdStatus.CLICK -> callback.onClick()
            AdStatus.CLOSE -> callback.onClose()
            // Only ERROR passes data along: the result's tag goes to onError.
            AdStatus.ERROR -> callback.onError(result.tag)
            AdStatus.LOAD_SUCCESS -> callback.onLoadSuccess()
            AdStatus.LOAD_END -> callback.onLoadEnd()
            AdStatus.NORMAL -> callback.onNormal()
            else -> Unit
        }
    }
}
