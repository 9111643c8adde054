/*
 * Base for ad callbacks: it keeps thread-safe lifecycle flags and a creation time, and moves every
 * status report onto the main thread. Subclasses call notifyStatus, which runs the report task at
 * once when already on the main thread and otherwise posts it through mainHandler. validateStatus
 * and onStatusChange are overridable hooks, and the timeout timer is inherited from
 * TimeoutCallback.
 */
package app.ad.callback

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import strings.codec.StringDecoder

/**
 * 广告回调基类
 * 统一管理：
 * - 生命周期状态（是否 loaded/started/shown/closed 等）
 * - 状态上报（notifyStatus）
 */
abstract class AdCallbackBase : TimeoutCallback() {

    @JvmField
    //进行主线程的切换
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val createdAt: Long = System.currentTimeMillis()
    @JvmField
    val loaded: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val finished: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val started: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val destroyed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var shown: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var rewarded: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var closed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var clicked: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var errored: AtomicBoolean = AtomicBoolean(false)

    /**
     * The status, this callback and the message are wrapped in one task. This lets reports coming
     * from SDK threads or the UI thread all end up on the main looper; msg defaults to empty.
     */
    fun notifyStatus(status: AdStatus, msg: String = "") {
        val task = StatusNotifier(status, this, msg)
        // 已在主线程：直接在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs before notifyStatus returns, whereas off the main thread the report happens
            // later, after the caller has moved on.
            task.accept(true)
            return
        }

        // 非主线程：切到主线程执行业务回调
        mainHandler.post(NotifyRunnable(task))
    }

    /**
     * By default just forwards to onStatusChange, which does nothing until a subclass overrides
     * it.
     */
    open fun validateStatus(status: AdStatus, msg: String) = onStatusChange(status, msg)

    open fun onStatusChange(status: AdStatus, extraMessage: String) {}

    /**
     * Example: created at 1000 ms and called at 3500 ms gives 2500.
     */
    fun elapsedMillis(): Long {
        return System.currentTimeMillis() - createdAt
    }

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 163)
    }
}
