package sdk.popup.core.scene.ui.scenes

import app.media.model.ResultCallback2
import sdk.ad.api.state.LoadState

/** Puts the video ad's preload outcome in the page's state. */
class VideoPreloadCallback(private val vm: PopupScenesViewModel, private val name: String) : ResultCallback2<Boolean> {
    override fun accept(loaded: Boolean) {
        vm.videoState.post(LoadState(if (loaded) 0 else 1, name, loaded, 0))
    }
}
