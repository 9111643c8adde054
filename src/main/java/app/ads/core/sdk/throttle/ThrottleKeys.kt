/*
 * Builds three KvStore key strings once, when the object is first initialized, for the throttle
 * decision, the interval and the flag that turns ads off, which AdLoader reads and writes.
 */
package app.ads.core.sdk.throttle

import app.text.codec.core.xor.XorStrings
import common.text.AppCharsets

/**
 * Key-value store keys for throttle state used by AdLoader.
 */
object ThrottleKeys {
    @JvmField
    val stateKey: String

    @JvmField
    val timeKey: String

    @JvmField
    val flagKey: String

    init {
        val bs = byteArrayOf()
        // Walks from the last byte down, so each byte is XORed with its still-encoded predecessor
        // before that predecessor is changed.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (20 xor bs[0].toInt()).toByte()
        val charset = AppCharsets.DEFAULT
        // decoded value is not kept
        String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (234 xor bs1[0].toInt()).toByte()
        // stateKey holds the saved decision, and timeKey holds the interval it was made for.
        stateKey = String(bs1, charset)
        timeKey = XorStrings.decode(byteArrayOf(), 250)
        flagKey = XorStrings.decode(byteArrayOf(), 31)
    }
}
