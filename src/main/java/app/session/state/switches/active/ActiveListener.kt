package app.session.state.switches.active

/** Told when the session turns active or inactive. */
fun interface ActiveListener {
    fun setActive(active: Boolean)
}
