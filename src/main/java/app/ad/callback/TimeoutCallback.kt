/*
 * Holds one cancellable delay per callback on the main dispatcher and calls onTimeout when it runs
 * out. startTimer replaces any earlier timer, and cancelTimer stops it before it fires.
 */
package app.ad.callback

import app.ad.loader2.AdChannelName
import app.ad.logger.log
import app.util.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

/**
 * 超时控制（独立模块）
 * - 管理广告超时定时器
 * - 子类通过抽象方法 onTimeout() 接入
 */
abstract class TimeoutCallback {

    @JvmField
    var timerJob: Job? = null

    fun startTimer(delayMs: Long) {
        AdChannelName.log(
            StringDecoder.decode(byteArrayOf(), 69),
            StringDecoder.decode(byteArrayOf(), 97) + delayMs
        )
        // Cancelling first means a new call replaces the old timer. Example: startTimer(5000) at 0
        // s, then startTimer(3000) at 1 s, fires only once, at about 4 s.
        timerJob?.cancel()
        // A zero or negative delay just cancels the old timer and starts none; timerJob still
        // holds the cancelled job.
        if (delayMs <= 0L) return

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            // delay is cancellable, so cancel before it ends means onTimeout is never called.
            delay(delayMs)
            AdChannelName.log(
                StringDecoder.decode(byteArrayOf(), 48),
                StringDecoder.decode(byteArrayOf(), 232)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        // Without a timer this returns without logging.
        if (timerJob == null) {
            return
        }
        AdChannelName.log(
            StringDecoder.decode(byteArrayOf(), 117),
            ByteStringDecoder.decode(byteArrayOf(), 212)
        )
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 超时回调：在主线程调用
     */
    abstract fun onTimeout()
}
