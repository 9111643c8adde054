/*
 * Shared logger whose tag re-reads the mutable name field on every access.
 */
package app.ad.sdk.load.loader2

import app.ad.loader2.core.log.TaggedLogger
import app.common.util.strings.decode.StringDecoder

object RequestParams : TaggedLogger() {

    @JvmField
    var name: String = StringDecoder.decode(byteArrayOf(), 0x84)
    override val tag: String get() = this.name
}
