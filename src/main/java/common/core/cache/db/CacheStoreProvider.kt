/*
 * Saves each JSON string and its save time in milliseconds under key.json and key.time in the
 * default MMKV store. Callers reach it through the one lazily made instance that get() returns.
 */
package common.core.cache.db

import com.tencent.mmkv.MMKV

/** JSON kept under a key with the time it was saved. */
class CacheStoreProvider private constructor() {
    class Entry(val json: String, val timestamp: Long)

    private val store get() = MMKV.defaultMMKV()

    fun load(key: String): Entry? {
        /**
         * With no JSON saved there is no entry, and a missing time reads as 0.
         */
        val json = store.decodeString("$key.json", null) ?: return null
        return Entry(json, store.decodeLong("$key.time", 0L))
    }

    fun save(key: String, json: String) {
        store.encode("$key.json", json)
        store.encode("$key.time", System.currentTimeMillis())
    }

    companion object {
        private val instance by lazy { CacheStoreProvider() }

        fun get() = instance
    }
}
