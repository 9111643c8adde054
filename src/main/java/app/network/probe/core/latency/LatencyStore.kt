package app.network.probe.core.latency

import util.strings.StringDecoder
import app.base.common.core.storage.prefs.SettingsStore
import app.shared.text.codec.impl.StringCipher

object LatencyStore {
    val instance get() = this

    init {
        StringDecoder.decode(byteArrayOf(), 32)
        StringDecoder.decode(byteArrayOf(), 175)
    }

    // Holds the cached latency value
    private var cachedLatency: Long = 0L

    // Returns the current cached latency, loading from SettingsStore if needed
    fun getCachedLatency(): Long {
        var value = cachedLatency
        if (value == 0L) {
            // If cached value is zero, try to load from persistent storage
            value = SettingsStore.getLong(StringDecoder.decode(byteArrayOf(), 20), 0L)
            cachedLatency = value
        }
        return value
    }

    // Stores the latency only if nothing has been cached or persisted yet
    @Synchronized
    fun setCachedLatency(latency: Long) {
        if (cachedLatency == 0L) {
            // Check if there is already a persisted latency
            val persisted = SettingsStore.getLong(StringCipher.decode(byteArrayOf(), 240), 0)
            if (persisted == 0L) {
                // Persist only if it's the first time
                SettingsStore.putLong(StringDecoder.decode(byteArrayOf(), 139), latency)
                cachedLatency = latency
            }
        }
    }
}
