package app.ad.callback

/** Runs a status notice on the main thread. */
internal class NotifyRunnable(private val task: StatusNotifier) : Runnable {
    override fun run() = task.accept(true)
}
