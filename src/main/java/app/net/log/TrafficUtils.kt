/*
 * Estimates download speed by dividing the change in a received-byte counter by the time since the
 * previous sample. It also formats byte counts for display. getSpeed keeps its last sample in two
 * volatile fields, so its results depend on the order and spacing of calls. The two fields are not
 * updated together atomically. The formatters choose a unit or a pattern by comparing the size
 * against binary thresholds.
 */
package app.net.log

import android.net.TrafficStats
import app.core.util.context.getAppContext
import java.util.Locale

object TrafficUtils {
    /**
     * Both fields stay zero until the first getSpeed call. That first result therefore divides all
     * bytes counted so far by the milliseconds since the epoch.
     */
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0

    @JvmField
    @Volatile
    var lastSampleTime: Long = 0

    init {
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 188)
    }

    fun getSpeed(): Long {
        val context = getAppContext()
        var rxBytes: Long = TrafficStats.getUidRxBytes(
            context
                .applicationInfo.uid
        )
        rxBytes = if (rxBytes == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
        val sampleTime = System.currentTimeMillis()

        // Bytes per second: 50,000 bytes over 500 ms gives 50,000 × 1000 / 500 = 100,000. If both
        // samples fall in the same millisecond, the float division gives Infinity or NaN, which
        // toLong turns into Long.MAX_VALUE or 0.
        val u = ((rxBytes - lastRxBytes) * 1000f / (sampleTime - lastSampleTime))
        NetLog.logError(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 75),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 72) + (rxBytes - lastRxBytes) +
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 99) + (sampleTime - lastSampleTime) +
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 234) + u
        )
        // The sample is stored only after logging, so the next call measures from this one.
        lastSampleTime = sampleTime
        lastRxBytes = rxBytes
        return u.toLong()
    }

    fun getSizeUnit(size: Long): String {
        // The comparisons are strict, so exactly 1024 bytes falls through to the last branch.
        if (size > 10 * 1024 * 1024) {
            return oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 190)
        }

        if (size > 1024 * 1024) {
            return oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 49)
        }

        if (size > 512 * 1024) {
            return oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 185)
        }

        if (size > 100 * 1024) {
            return oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 34)
        }

        if (size > 1024) {
            return oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 86)
        }
        return oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
    }

    fun formatSize(size: Long): String {
        val format: String
        when {
            size > 1024 * 1024 * 1024 -> {
                // Float division keeps the fraction, for example 1,610,612,736 / 1024 / 1024 /
                // 1024 = 1.5 passed to the pattern.
                format = String.format(
                    Locale.getDefault(),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 105),
                    size / 1024f / 1024f / 1024f
                )
            }

            size > 1024 * 1024 -> {
                format = String.format(
                    Locale.getDefault(),
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 113),
                    size / 1024f / 1024f
                )
            }

            size > 1024 -> {
                format = String.format(
                    Locale.getDefault(),
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 114),
                    size / 1024f
                )
            }

            else -> {
                format = String.format(
                    Locale.getDefault(),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 160),
                    size * 1.0f
                )
            }
        }
        return format
    }
}
