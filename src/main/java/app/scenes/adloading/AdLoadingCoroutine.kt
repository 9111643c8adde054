/*
 * Waits one second, then on the main thread shows the agreement dialog from the activity's view
 * model. When the dialog answers, it clears the ad-loaded flag and resumes the observer's
 * continuation with the stored result, but only if the ad result already arrived.
 */
package app.scenes.adloading

import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import app.media.model.ResultCallback
import app.scenes.adloading.AdLoadingObserver

class AdLoadingCoroutine(val observer: AdLoadingObserver<*>) {
    suspend operator fun invoke() {
        delay(1000)
        observer.container.mainHandler.value.post {
            ScenesContainerActivity.getViewModel(observer.container).showAgreementDialog(
                supportFragmentManager = observer.container.supportFragmentManager,
                resultCallback = object : ResultCallback<Boolean> {
                    override fun accept(it: Boolean) {
                        // Clearing the flag before checking adLoaded means an ad result that
                        // arrives later makes AdLoadingResultConsumer resume the continuation
                        // directly, instead of storing it.
                        ScenesContainerActivity.getViewModel(observer.container).adLoadedLiveData.oO0oo0o0(false)
                        val container = observer.container
                        if (container.adLoaded) {
                            observer.continuation.resume(container.result)
                        }
                    }
                })
        }
    }
}
