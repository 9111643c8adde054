package app.proxy.core.base.task.remote.expire

/** The expiry window, in seconds, that the latency check waits out. */
class Timestamp(private val seconds: Long) {
    fun expireTime() = seconds

    companion object {
        // no remote source names it in this copy: one day, the window the ad throttle takes when its config names none (AdConfigObserver)
        fun current() = Timestamp(86400L)
    }
}
