package app.base.event

/**
 * The event names that the unlock red-pack step reports when its ad closes (leaving the unlock page, the drop and
 * the anchor events). The names are hidden strings in this copy, so each reads as empty text, as the decoders give.
 */
object EventKeys {
    fun leaveUnlock(): String = ""

    fun maxDrop(): String = ""

    fun anchor(): String = ""
}
