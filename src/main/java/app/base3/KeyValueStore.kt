/*
 * Stores one long timestamp in MMKV's default instance, shared through a lazy singleton; reading
 * returns 0 when nothing is stored.
 */
package app.base3

import app.text.obfuscation.codec.impl.TextDecoder
import codec.strings.StringDecoder
import com.tencent.mmkv.MMKV

class KeyValueStore() {
    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore() }
    }

    /**
     * The !! throws if no default instance is returned.
     */
    private val kv: MMKV = MMKV.defaultMMKV()!!

    fun readTimestamp(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 93), 0)
    }

    fun writeTimestamp(timestamp: Long) {
        kv.encode(TextDecoder.decode(byteArrayOf(), 78), timestamp)
    }
}
