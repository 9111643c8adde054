/*
 * Wraps the default MMKV instance in a lazily created singleton and stores a given timestamp under
 * a key computed on each call.
 */
package app.cache.store

import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveTimestamp(time: Long) {
        mmkv.encode(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(ByteArray(0), 121), time)
    }

    companion object {
        val instance: CacheStore by lazy { CacheStore() }

        /**
         * Java callers reach the same lazy singleton through obtain().
         */
        @JvmName("obtain")
        fun getInstance() = instance
    }
}
