package app.session.state.switches.mute

/** Told when the session is muted or unmuted. */
fun interface SwitchListener {
    fun setMuted(muted: Boolean)
}
