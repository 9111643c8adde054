package app.ui

/** A page that has work to run when its host leaves the screen. */
interface ReceiverResumeTask {
    fun execute()
}
