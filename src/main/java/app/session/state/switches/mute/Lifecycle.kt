package app.session.state.switches.mute

/** Whether the session's work is paused (the switches pause it when the session turns inactive or is muted). */
object Lifecycle {
    @Volatile
    var paused = false
        private set

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
