/*
 * Singleton logger whose tag is read from key on each access, so changing key retags later log
 * calls.
 */
package app.media.player

import app.ad.loader2.core.log.TaggedLogger
import common.text.StringDecoder

/**
 * Logger used by [PlaybackFragmentHost].
 */
internal object KeyHolder : TaggedLogger() {

    override val tag: String
        get() {
            return key
        }

    internal var key: String = StringDecoder.decode(byteArrayOf(), 95)

    val instance: KeyHolder get() = this

    /**
     * Hands info the value first, then the event.
     */
    fun report(event: String, value: String) = info(value, event)
}
