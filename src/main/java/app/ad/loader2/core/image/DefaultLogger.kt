package app.ad.loader2.core.image

import app.ad.loader2.core.log.TaggedLogger
import app.support.text.codec.strings.StringDecoder

object DefaultLogger : TaggedLogger() {
    override val tag: String
        get() = TAG
    
    val TAG = StringDecoder.decode(byteArrayOf(), 137)
}
