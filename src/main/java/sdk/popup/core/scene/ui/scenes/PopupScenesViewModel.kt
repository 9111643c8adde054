package sdk.popup.core.scene.ui.scenes

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.popup.scene.PopupArgs
import app.scene.registry.SceneModule
import java.util.concurrent.atomic.AtomicBoolean
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import sdk.ad.api.loader.manager.AdLoader
import sdk.ad.api.state.LoadState

/** The popup scenes page's state: its arguments, its scene module, the video ad's preload and dialog state. */
class PopupScenesViewModel : ViewModel() {
    lateinit var args: PopupArgs
    lateinit var config: SceneModule
    val videoState = o0ooO0O0_2<LoadState<Boolean>>()
    val dialogShown = AtomicBoolean(false)
    val nativeStatus = androidx.lifecycle.MutableLiveData<com.vellafen.api.biz.ad.entity.ad.AdStatus?>()

    fun isVideoEnabled() = !args.videoAdName.isNullOrEmpty()

    /** Every scene module gives a page (its finger guide unless it gives its own). */
    fun hasPreloadPage() = ::config.isInitialized

    fun canShowAd(activity: Activity, name: String) = !activity.isFinishing && AdLoader.getInstance().isAdReady(name)

    /** The page's ad config: its arguments, whose source and scene the page's ads carry. */
    fun adConfig() = args

    fun trackInfo(): Map<String, String> = args.buildParams()

    fun params() = trackInfo()

    /** The tracking parameters of an ad event that carries [value]. */
    fun binding(value: Any?): Map<String, String> = trackInfo()

    fun dismissAndFinish(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
    }

    companion object {
        const val TAG = "PopupScenes"
    }
}
