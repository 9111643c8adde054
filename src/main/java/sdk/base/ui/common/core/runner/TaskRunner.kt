package sdk.base.ui.common.core.runner

/**
 * Runs its steps one after another; each step answers whether to go on. A step that answers false ends the run
 * with [onCancel]; when all have gone on, [onFinish] runs.
 */
class TaskRunner(val parent: TaskRunner?) {
    var onCancel: Runnable? = null
    var onFinish: Runnable? = null
    val steps = mutableListOf<suspend () -> Boolean>()

    suspend fun execute() {
        for (step in steps) {
            if (!step()) {
                onCancel?.run()
                return
            }
        }
        onFinish?.run()
    }
}
