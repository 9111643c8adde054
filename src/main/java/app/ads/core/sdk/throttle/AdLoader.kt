/*
 * Keeps one process-wide ad enabled flag, held in an AtomicBoolean and mirrored to an observable
 * MutableValue, and recomputes it in refresh from the proxy switch, a stored flag and the throttle
 * interval in adConfig. checkThrottleState saves each decision in KvStore under ThrottleKeys, so
 * it outlives the process while the interval stays the same.
 */
package app.ads.core.sdk.throttle

import app.ads.config.remote.AppProxy
import app.network.probe.core.latency.LatencyStore
import app.base.common.core.log.LogUtil
import app.storage.kv2.KvStore
import app.text.codec.core.xor.XorStrings
import common.text.AppCharsets
import java.util.concurrent.atomic.AtomicBoolean
import support.lifecycle.MutableValue
import support.strings.StringDecoder

/** Holds the ad enabled state and recomputes it from the configured throttle interval. */
object AdLoader {
    @JvmField
    val binding = MutableValue(true)

    @JvmField
    var enabled = AtomicBoolean(true)

    @JvmField
    val logTag: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (149 xor bs[0].toInt()).toByte()
        String(bs, AppCharsets.DEFAULT)
    }

    /**
     * Recomputes the enabled state and publishes it to [enabled] and [binding].
     */
    @Synchronized
    fun refresh(latencyMs: Long) {
        // Once enabled is false it stays false for the rest of the process, because this branch is
        // entered only while the current value is still true.
        val isEnabled =
                if (!AppProxy.isEnabled() && enabled.get()) {
                    if (KvStore.getBoolean(ThrottleKeys.flagKey, false)) {
                        LogUtil.i(StringDecoder.decode(byteArrayOf(), 96))
                        false
                    } else {
                        val throttled =
                                if (adConfig < 0L) {
                                    LogUtil.i(logTag + StringDecoder.decode(byteArrayOf(), 173) + adConfig + "]")
                                    false
                                } else {
                                    val lastAdConfig = KvStore.getLong(ThrottleKeys.timeKey, -1L)
                                    // When the interval changes, it is stored and the decision is
                                    // recomputed, so a decision saved for an older interval is not
                                    // reused.
                                    if (lastAdConfig != adConfig) {
                                        KvStore.putLong(ThrottleKeys.timeKey, adConfig)
                                        checkThrottleState(latencyMs)
                                    } else if (KvStore.getBoolean(ThrottleKeys.stateKey, false)) {
                                        LogUtil.i(logTag + XorStrings.decode(byteArrayOf(), 95) + adConfig + "]")
                                        true
                                    } else {
                                        checkThrottleState(latencyMs)
                                    }
                                }
                        !throttled
                    }
                } else false

        // enabled is written before binding, so observers of binding read an already updated
        // enabled.
        enabled.set(isEnabled)
        binding.setValue(isEnabled)
        LogUtil.i(StringDecoder.decode(byteArrayOf(), 7) + enabled)
    }

    /** Decides whether the throttle applies and stores the result under [ThrottleKeys.stateKey]. */
    fun checkThrottleState(latencyMs: Long): Boolean {
        val nextLatency = LatencyStore.getCachedLatency()
        // An interval of 0 always throttles, and a latency of 0 reuses the stored decision. For
        // example, adConfig 86400000 with latencyMs minus the cached latency equal to 90000000
        // gives 86400000 - 90000000 <= 0, so the result is true, which refresh turns into
        // disabled. A cached latency of 0 gives false.
        val throttled = if (adConfig == 0L) true
        else if (latencyMs == 0L) KvStore.getBoolean(ThrottleKeys.stateKey, false)
        else if (nextLatency != 0L && adConfig - (latencyMs - nextLatency) <= 0) true else false
        LogUtil.i(logTag + StringDecoder.decode(byteArrayOf(), 246) + throttled
                + StringDecoder.decode(byteArrayOf(), 134) + adConfig + "]")
        KvStore.putBoolean(ThrottleKeys.stateKey, throttled)
        return throttled
    }

    /**
     * Throttle interval in milliseconds, set by callers before refresh. It is -1 until set.
     */
    @JvmField
    var adConfig = -1L
}
