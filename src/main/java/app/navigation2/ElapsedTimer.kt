/*
 * Measures real time through SystemClock.elapsedRealtime, which keeps counting through deep sleep.
 * start sets the origin and clears stopTime, elapsed reads the span, and restartIfElapsed rearms
 * the timer once a threshold passes.
 */
package app.navigation2

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

internal class ElapsedTimer {

    /** 记录开始时间 */
    @JvmField
    var startTime: Long = 0

    /** 记录结束时间 */
    @JvmField
    var stopTime: Long = 0

    /** 开始 */
    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        stopTime = 0
        return startTime
    }

    /** 过去的时间 */
    fun elapsed(): Long {
        // Returns -1 until start has run, because startTime stays 0 until then.
        if (startTime == 0L) return -1
        val end = when {
            stopTime > 0 -> stopTime
            else -> SystemClock.elapsedRealtime()
        }
        return abs(startTime - end)
    }

    /** 超过给定时间则重新开始并返回已过时间，否则返回 -1 */
    fun restartIfElapsed(threshold: Long): Long {
        val elapsed = elapsed()
        // Example with threshold 1000: at 400 ms it returns -1 and keeps running; at 1500 ms it
        // restarts and returns 1500; if never started, it starts and returns 0.
        if (elapsed != -1L && elapsed <= threshold) return -1
        start()
        return max(elapsed, 0L)
    }
}
