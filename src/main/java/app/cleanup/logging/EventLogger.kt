/*
 * Holds one shared LogFactory logger; log() writes the page and event joined by a space at info
 * level.
 */
package app.cleanup.logging

import app.base.util.log.core.impl.LogFactory
import app.security.text.codec.impl.StringDecoder

object EventLogger {
    val log =
        LogFactory.create(
            StringDecoder.decode(byteArrayOf(), 19)
        )

    @JvmStatic
    fun log(page: String, event: String) {
        log.info("$page $event")
    }
}
