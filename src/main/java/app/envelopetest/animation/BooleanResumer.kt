/*
 * Bridges a callback result into a suspended coroutine: the value is cast to Boolean, logged, then
 * passed to resume the continuation.
 */
package app.envelopetest.animation

import app.guard.text.codec.core.TextCodec
import app.media.model.ResultCallback2
import app.net.log.NetLog
import kotlin.coroutines.Continuation
import shared.strings.StringDecoder

/**
 * 收到结果后记录日志并恢复挂起的协程
 */
class BooleanResumer<T>(@JvmField val continuation: Continuation<Boolean>) :ResultCallback2<Any?>{
    override fun accept(value: Any?) {
        // A null or non-Boolean value makes this cast throw, so nothing is logged and the
        // coroutine stays suspended.
        val result = value as Boolean
        NetLog.logError(StringDecoder.decode(byteArrayOf(), 70), TextCodec.decode(byteArrayOf(), 23) + result)
        continuation.resumeWith(Result.success(result))
    }


}
