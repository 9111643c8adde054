/*
 * Watches the ad-loaded flag; when it turns true, it removes the scene list observer from that
 * flag and starts AdLoadingCoroutine, handing it this observer's container and continuation.
 */
package app.scenes.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.scenes.adloading.AdLoadingCoroutine
import kotlin.coroutines.Continuation
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity

class AdLoadingObserver<T : Any>(
    val container: ScenesContainerActivity,
    val continuation: Continuation<Any?>
) : Observer<T> {
    override fun onChanged(t: T) {
        // A non-Boolean value throws ClassCastException here; false does nothing.
        if (t as Boolean) {
            container.sceneListLiveData?.let {
                ScenesContainerActivity.getViewModel(container).adLoadedLiveData.removeObserver(it)
            }
            // Running in lifecycleScope cancels the delay and dialog step if the activity is
            // destroyed.
            container.lifecycleScope.launch {
                AdLoadingCoroutine(this@AdLoadingObserver).invoke()
            }
        }
    }
}
