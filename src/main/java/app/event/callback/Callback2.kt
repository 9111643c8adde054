package app.event.callback

/** Called when a flow step is done. */
fun interface Callback2 {
    fun run()
}
