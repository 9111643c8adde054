/*
 * Assembles a string map of device attributes plus two computed entries for outgoing parameters.
 * buildParams copies the factory-built deviceInfo map, then adds a value from loadCachedValue and
 * a key from getPackageKey. valueCache is shared across calls, so loadCachedValue only recomputes
 * when the cache reports nothing.
 */
package device.info

import app.ads.config.remote.AppProxy
import app.ads.config.tracking.state.SessionState
import app.core.di.AppComponentHolder as ComponentHolder
import app.base.common.lib.storage.kv.KeyValueStore
import app.base.common.lib.util.helper.AdLoader
import app.base.common.lib.util.helper.ContextReader
import app.text.decode.core.impl.TextDecoder
import codec.strings.StringCodec
import common.utils.ext.delegate.lazyValue
import java.util.HashMap
import java.util.Locale

object DeviceInfo {

    /**
     * loadCachedValue treats a null or empty get() as a miss, then refills both value and
     * timestamp.
     */
    val valueCache = AdLoader<String>(30_000L)
    /**
     * Built by DeviceInfoFactory through lazyValue, so buildParams copies the same map on each
     * call instead of rereading Build fields.
     */
    val deviceInfo by lazyValue(DeviceInfoFactory)

    fun buildParams(isBackup: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        // An exception is printed and the map filled so far is returned, so callers may get the
        // device fields without the two later entries.
        try {
            map.putAll(deviceInfo)
            map[StringCodec.decode(byteArrayOf(), 76)] = loadCachedValue()
            map[StringCodec.decode(byteArrayOf(), 192)] = getPackageKey(isBackup)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    fun loadCachedValue(): String {
        var result = valueCache.get()
        if (result.isNullOrEmpty()) {
            // The refill value depends on whether SessionState reports an active session at the
            // moment of the miss.
            result = if (SessionState.isActive()) StringCodec.decode(byteArrayOf(), 132)
                     else TextDecoder.decode(byteArrayOf(), 137)
            valueCache.value = result
            valueCache.timestamp = System.currentTimeMillis()
        }
        return result
    }

    /**
     * When isBackup is true the lowercased reading is returned unfiltered; otherwise it must pass
     * the substring checks below.
     */
    fun getPackageKey(isBackup: Boolean): String {
        val sub = when {
            TextDecoder.decode(byteArrayOf(), 151) != AppProxy.channel -> ContextReader.read(ComponentHolder.baseAppComponent.context()).lowercase(Locale.getDefault())
            // Reached only when the channel matches; a missing stored long defaults to 0, which is
            // at most 1000, so the key becomes empty.
            KeyValueStore.getLong(TextDecoder.decode(byteArrayOf(), 197), 0L) <= 1000L -> ""
            else -> ContextReader.read(ComponentHolder.baseAppComponent.context()).lowercase(Locale.getDefault())
        }
        if (isBackup) return sub

        // inline strings: each byte is XOR-chained with the previous one
        val first = byteArrayOf()
        // Walking downward lets each byte be XORed with its predecessor before that predecessor is
        // itself changed.
        for (i in 5 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (first[0].toInt() xor 92).toByte()
        // The reading is kept if it contains either derived string; if it contains neither, an
        // empty string is returned.
        if (!sub.contains(String(first, Charsets.UTF_8))) {
            val second = byteArrayOf()
            for (i in 5 downTo 1) {
                second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
            }
            second[0] = (second[0].toInt() xor 7).toByte()
            if (!sub.contains(String(second, Charsets.UTF_8))) {
                return ""
            }
        }
        return sub
    }
}
