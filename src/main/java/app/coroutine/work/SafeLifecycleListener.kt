/*
 * Singleton LifecycleListener that forwards every call to a CompositeListener and logs any
 * Exception it throws, so such exceptions do not reach the caller; other Throwables still
 * propagate.
 */
package app.coroutine.work

import app.base.util.core.log.ext.logError

internal object SafeLifecycleListener : LifecycleListener {
    @JvmField
    val delegate = CompositeListener()

    override fun setActive(active: Boolean) {
        try {
            delegate.setActive(active)
        } catch (e: Exception) {
            e.logError("")
        }
    }

    override fun initialize() {
        try {
            delegate.initialize()
        } catch (e: Exception) {
            e.logError("")

        }
    }

    override fun release() {
        try {
            delegate.release()
        } catch (e: Exception) {
            e.logError("")
        }
    }

    override fun resume() {
        try {
            delegate.resume()
        } catch (e: Exception) {
            e.logError("")
        }
    }

    /**
     * The caught exception is named e2 to keep the reported e distinct; a failure while reporting
     * is logged, not rethrown.
     */
    override fun reportError(e: Throwable) {
        try {
            delegate.reportError(e)
        } catch (e2: Exception) {
            e2.logError("")
        }
    }
}
