package sdk.popup.core.scene.ui.scenes

import app.media.model.ResultCallback2
import sdk.ad.base.util.LogUtil

/** Hears a video or interstitial ad dialog's status and passes it to the step's listener. */
class VideoDialogCallback(
    private val vm: PopupScenesViewModel,
    private val name: String,
    private val listener: ResultCallback2<Any?>
) : ResultCallback2<Any?> {
    override fun accept(data: Any?) {
        LogUtil.d(PopupScenesViewModel.TAG, name + " " + data)
        listener.accept(data)
    }
}
