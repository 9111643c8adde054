/*
 * Reads and writes one integer in the default MMKV store through a lazily built shared instance.
 */
package app.storage2

import androidx.codec.StringDecoder
import app.common.text.codec.core.ByteStringDecoder
import com.tencent.mmkv.MMKV

class KeyValueStore {
    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when nothing is stored under the key.
     */
    fun getInt(): Int = store.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 71), 0)

    fun setInt(value: Int) {
        store.encode(StringDecoder.decode(byteArrayOf(), 35), value)
    }

    companion object {
        private val instance by lazy { KeyValueStore() }
        /**
         * Java callers reach this accessor as obtain().
         */
        @JvmName("obtain")
        fun getInstance(): KeyValueStore = instance
    }
}
