package app.award.impl

import app.text.codec.bytes.decode.ByteStringDecoder

/**
 * Logs the message of a received error through the presenter's logger.
 */
class ErrorLogConsumer<T>(private val callback: PrecisionPresenter) :
    oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<Any?> {

    override fun accept(o: Any?) {

        val throwable = o as Throwable
        callback.log().log(ByteStringDecoder.decode(byteArrayOf(), 244) + throwable.message)
    }
}
