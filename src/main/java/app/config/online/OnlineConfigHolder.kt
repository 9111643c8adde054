package app.config.online

import app.util.text.codec.strings.StringCodec
import textutil.decoding.ByteStringDecoder

object OnlineConfigHolder {
    // Decodes its strings once on first load; the results are not kept
    init {
        ByteStringDecoder.decode(byteArrayOf(), 211)
        StringCodec.decode(byteArrayOf(), 252)
        ByteStringDecoder.decode(byteArrayOf(-112, -95), 224)
    }
}
