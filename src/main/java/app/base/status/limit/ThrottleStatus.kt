package app.base.status.limit

/** What the tab container says when [app.ads.config.remote.ThrottleHelper] holds a page back. */
object ThrottleStatus {
    fun launchInfo() = "launch"

    fun resumeInfo() = "resume"

    fun eventInfo() = "event"

    fun limitMessage() = "limited"
}
