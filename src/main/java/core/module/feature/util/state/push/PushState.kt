/*
 * One eagerly made instance holds the flag, and any thread may set or read it.
 */
package core.module.feature.util.state.push

/** Whether an ad push page is showing. */
class PushState private constructor() {
    /**
     * Volatile makes a write on one thread visible to readers on other threads.
     */
    @Volatile
    var isActive = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }

    companion object {
        private val instance = PushState()

        @JvmStatic
        fun getInstance() = instance
    }
}
