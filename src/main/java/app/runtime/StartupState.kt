/*
 * Holds a one-way ready flag, set by prepare and read across threads.
 */
package app.runtime

class StartupState {
    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    fun prepare() {
        ready = true
    }

    companion object {
        @JvmStatic
        val instance = StartupState()
    }
}
