/*
 * Same pattern as the resumer, via resume(): the callback value is cast to Boolean, logged, then
 * handed to the waiting continuation.
 */
package app.envelopetest.animation

import app.guard.text.codec.core.TextCodec
import app.media.model.ResultCallback2
import app.net.log.NetLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import shared.strings.StringDecoder

/**
 * 收到结果后记录日志并恢复挂起的协程
 */
class ResumeObserver<T>(@JvmField val continuation: Continuation<Boolean>) :ResultCallback2<Any?>{
    override fun accept(it: Any?) {
        // A null or non-Boolean value makes this cast throw, leaving the continuation unresumed.
        val result = it as Boolean
        NetLog.logError(TextCodec.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 120) + result)
        continuation.resume(result)
    }
}
