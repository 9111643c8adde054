package app.ads.config.remote

/** The name some files give the event dispatcher: CoroutineLock.EventDispatcher.instance. */
object CoroutineLock {
    object EventDispatcher {
        val instance get() = app.ads.config.remote.EventDispatcher

        fun report(event: String) = instance.report(event)
        fun enable(event: String) = instance.track(event)
    }
}
