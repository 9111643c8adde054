package app.work.update

/** Whether the last network check reached the server; online until a check says otherwise. */
object PeriodicUpdateScheduler {
    @JvmStatic
    var enabled = true
}
