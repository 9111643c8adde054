package app.base.lib.core.storage.cache

import com.tencent.mmkv.MMKV

/** Named groups of cached values in the default MMKV; a key is stored as "name.key". */
object CacheStore {
    class CacheStoreHandle(private val name: String) {
        fun remove(key: String) = MMKV.defaultMMKV().removeValueForKey("$name.$key")
    }

    @JvmStatic
    fun getHandle(name: String) = CacheStoreHandle(name)
}
