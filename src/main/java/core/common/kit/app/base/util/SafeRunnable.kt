package core.common.kit.app.base.util

/** A Runnable whose failure is caught instead of reaching the caller. */
abstract class SafeRunnable : Runnable {
    abstract fun doRun()

    override fun run() {
        try {
            doRun()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
