/*
 * Receives the boolean result of a config flush and logs it at INFO level, appended to a decoded
 * message under a decoded tag.
 */
package app.guide.lazy

import app.media.model.ResultCallback2
import app.core.common.data.config.LogLevel
import app.core.common.data.log.Logger
import app.shared.crypto.text.codec.TextDecoder

object LoggingConsumer : ResultCallback2<Boolean> {
    override fun accept(isSucceed: Boolean) {
        Logger.log(
            LogLevel.INFO,
            TextDecoder.decode(byteArrayOf(), 24),
            TextDecoder.decode(byteArrayOf(), 117) + isSucceed
        )
    }
}
