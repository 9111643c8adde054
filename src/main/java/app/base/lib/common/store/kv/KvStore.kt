package app.base.lib.common.store.kv

import android.util.Log

/** Named logs kept by the cache layer: each handle writes its lines under its name. */
object KvStore {
    class CacheStoreHandle(private val name: String) {
        fun write(msg: String) = Log.i(name, msg)
    }

    @JvmStatic
    fun get(name: String) = CacheStoreHandle(name)
}
