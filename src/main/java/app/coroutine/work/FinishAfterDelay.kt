/*
 * Suspends for delayMillis, logs, then finishes the given LaunchActivity; cancelling the coroutine
 * during the delay skips both.
 */
package app.coroutine.work

import app.launch2.LaunchActivity
import app.security.text.codec.xor.StringCodec
import app.util.common.log.AppLog
import kotlinx.coroutines.delay

internal suspend fun finishAfterDelay(handle: LaunchActivity, delayMillis: Long) {
    delay(delayMillis)
    AppLog.log(StringCodec.decode(byteArrayOf(), 19), StringCodec.decode(byteArrayOf(), 209))
    handle.finish()
}
