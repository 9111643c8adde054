package ad.loader

import app.ad.impl.loader.result.AdResult
import app.ad.load.task.AdTask
import app.util.queue.SharedQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The loader of one placement: the tasks that wait for it queue here, and [tryLoad] hands each the ad that the
 * SDK has ready for the placement, or a failed load when it has none.
 */
class AdLoader(val placementId: String) {
    val taskQueue = SharedQueue<AdTask>()
    private val loading = AtomicBoolean(false)

    fun tryLoad(force: Boolean) {
        if (!loading.compareAndSet(false, true) && !force) return
        var task = taskQueue.queue.poll()
        while (task != null) {
            task.onStatus(AdStatus.LOADING)
            val param = ADManager.getInstance().getReadyParam(task.place.name)
            if (param != null) {
                task.setAdResult(AdResult(0, param))
                task.onStatus(AdStatus.LOAD_SUCCESS)
            } else {
                task.onStatus(AdStatus.LOAD_FAILED)
            }
            task = taskQueue.queue.poll()
        }
        loading.set(false)
    }
}
