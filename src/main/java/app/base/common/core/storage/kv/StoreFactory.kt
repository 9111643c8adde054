package app.base.common.core.storage.kv

import app.coroutine.work.ConfigStore

/** Opens a throttle gate's log under its tag: the app's log channel. */
object StoreFactory {
    class CacheStoreHandle(tag: String) : ConfigStore.Channel(tag)

    @JvmStatic
    fun create(tag: String): CacheStoreHandle = CacheStoreHandle(tag)
}
