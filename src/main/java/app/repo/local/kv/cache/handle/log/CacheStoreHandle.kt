package app.repo.local.kv.cache.handle.log

/** A log channel (info, debug, warn) under its tag: the app's log channel. */
typealias CacheStoreHandle = app.coroutine.work.ConfigStore.Channel
