/*
 * Forwards errors reported through ErrorHooks to AppLog: first the message, then the exception
 * under a fixed label.
 */
package app.base3

import common.text.codec.bytes.ByteStringDecoder
import errors.hook.core.ErrorCallback
import framework.core.runtime.support.log.AppLog
import text.codec.StringDecoder

class ErrorReporter : ErrorCallback {
    override fun onError(message: String?, e: Exception?) {
        // A null message falls back to a fixed default text.
        AppLog.logError(message ?: ByteStringDecoder.decode(byteArrayOf(), 142))
        AppLog.logException(e, StringDecoder.decode(byteArrayOf(), 158))
    }

}
