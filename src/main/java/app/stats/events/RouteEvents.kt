package app.stats.events

/**
 * The events that a routed flow step reports when it starts and when its page is ready. Their names are hidden
 * strings in this copy, so each reads as empty text; [decode] is the in-place decoder's stand-in: it decodes nothing
 * and leaves the bytes as they are.
 */
object RouteEvents {
    fun routeStartEvent(): String = ""

    fun routeReadyEvent(): String = ""

    fun decode(bytes: ByteArray, key: Int) {}
}
