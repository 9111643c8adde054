/*
 * Callback contract for active-state changes, initialization, release, resume and error reporting.
 */
package app.coroutine.work

interface LifecycleListener {

    fun setActive(active: Boolean)

    fun initialize()

    fun release()

    fun resume()

    fun reportError(e: Throwable)
}
