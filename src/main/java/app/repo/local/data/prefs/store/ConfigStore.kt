package app.repo.local.data.prefs.store

import app.repo.local.kv.cache.handle.log.CacheStoreHandle

/** Opens the app's log channel under a tag (the channel a sync gate writes to). */
object ConfigStore {
    @JvmStatic
    fun open(tag: String): CacheStoreHandle = CacheStoreHandle(tag)
}
