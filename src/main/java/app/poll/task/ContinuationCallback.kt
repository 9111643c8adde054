package app.poll.task

import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import sdk.popup.core.scene.ui.scenes.PopupScenesViewModel

/** Keeps the popup's native ad status in the page's state. */
class ContinuationCallback(private val vm: PopupScenesViewModel) : ResultCallback2<Any?> {
    override fun accept(data: Any?) {
        vm.nativeStatus.postValue(data as AdStatus?)
    }
}
