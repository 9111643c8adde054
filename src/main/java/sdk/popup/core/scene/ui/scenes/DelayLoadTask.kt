package sdk.popup.core.scene.ui.scenes

import app.popup.scene.PopupArgs
import kotlinx.coroutines.CoroutineScope
import sdk.ad.api.loader.manager.AdLoader
import sdk.base.ui.common.log.print.SceneLogger

/** Loads the closed popup's video ad [target] for later, then lets the next delayed load start. */
class DelayLoadTask(
    private val target: String,
    private val args: PopupArgs,
    private val parent: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AdLoader.getInstance().preloadVideo(target) { SceneLogger.log(DelayAdLoader.TAG, args.scene + " " + it) }
        } finally {
            DelayAdLoader.loading.set(false)
        }
    }
}
