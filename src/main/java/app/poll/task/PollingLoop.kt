/*
 * Runs each configured action in order, publishing the list and progress index on the owner, then
 * pads the whole run to at least eight seconds before reporting true to the callback. With no
 * actions it only waits two seconds.
 */
package app.poll.task

import app.coroutine.work.ConfigStore
import app.media.model.ResultCallback2
import kotlinx.coroutines.delay

class PollingLoop(
    private val owner: PermissionController,
    private val callback: ResultCallback2<Boolean>
) {

   suspend fun run() {
        val actionsList = owner.settings.getSettings()?.items

        if (actionsList.isNullOrEmpty()) {
            delay(2000L)
            callback.accept(true)
            return
        }

        val startTime = System.currentTimeMillis()
        owner.listState.items = actionsList

        for (i in actionsList.indices) {
            val item = actionsList[i]

            item.revision = 2
            owner.countState.update(i)

            item.action()

            item.revision = 3
            // The last index is not announced again after it finishes.
            if (i < actionsList.size - 1) {
                owner.countState.update(i)
            }
        }

        val timeTaken = System.currentTimeMillis() - startTime

        if (timeTaken > 8000L) {
            callback.accept(true)
            return
        }

        // Pad the run so that it lasts at least 8 seconds in total
        ConfigStore.createTertiary().log("${PermissionController.logTag} ")
        // For example, a run that took 3000 ms waits a further 5000 ms.
        owner.waitForResult(8000L - timeTaken)

        ConfigStore.createTertiary().log("${PermissionController.logTag} ")
        callback.accept(true)
    }
}
