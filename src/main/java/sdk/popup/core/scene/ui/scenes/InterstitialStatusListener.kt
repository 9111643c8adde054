package sdk.popup.core.scene.ui.scenes

import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The interstitial step goes on once its ad is closed or failed. */
class InterstitialStatusListener(
    private val owner: PopupContract,
    private val continuation: Continuation<Boolean>
) : ResultCallback2<Any?> {
    override fun accept(data: Any?) {
        val status = data as AdStatus? ?: return
        if (status == AdStatus.CLOSE || status == AdStatus.ERROR) continuation.resume(true)
    }
}
