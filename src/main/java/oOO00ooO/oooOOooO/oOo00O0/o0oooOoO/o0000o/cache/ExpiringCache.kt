package oOO00ooO.oooOOooO.oOo00O0.o0oooOoO.o0000o.cache

import app.ads.core.sdk.provider.config.ConfigCache
import app.ads.core.sdk.provider.config.ConfigHolder
import app.ads.dialog.presenter.SyncWorker
import app.base.common.core.storage.kv.StoreFactory.CacheStoreHandle

/**
 * The throttle gate kept for [key] (an ad unit id or a loader): the subclass gives the gate's store, config and log,
 * and the gate ([SyncWorker]) is built from them on first use.
 */
abstract class ExpiringCache(val key: Any) {
    abstract fun createStore(): ConfigHolder

    abstract fun getConfig(): ConfigCache

    abstract fun getLogger(): CacheStoreHandle

    val gate: SyncWorker by lazy { SyncWorker(getConfig(), createStore(), getLogger()) }
}
