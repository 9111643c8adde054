package app.work.dispatch

/** Delivers a job's payload, by the job's name, to a listener; [DispatchTask] runs one delivery later. */
interface Dispatcher2 {
    fun deliver(name: String?, payload: Any?, listener: Listener?)

    /** A job: its name and payload. */
    class Job(@JvmField val name: String?, @JvmField val payload: Any?)

    /** Who hears of a delivery. */
    interface Listener
}
