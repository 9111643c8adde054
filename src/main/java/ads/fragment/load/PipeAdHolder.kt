/*
 * Supplies the Pipe store, config and log handle that the ExpiringCache base class works with,
 * passing the loader argument straight to the base constructor.
 */
package ads.fragment.load

import oOO00ooO.oooOOooO.oOo00O0.o0oooOoO.o0000o.cache.ExpiringCache
import app.ads.core.sdk.provider.config.ConfigCache
import app.ads.core.sdk.provider.config.ConfigHolder
import app.base.common.core.storage.kv.StoreFactory
import app.base.common.core.storage.kv.StoreFactory.CacheStoreHandle
import strings.codec.StringDecoder

class PipeAdHolder(loader: Any) : ExpiringCache(loader) {
    override fun createStore(): ConfigHolder = HolderParts.PipeStore()

    override fun getConfig(): ConfigCache = HolderParts.PipeConfig()

    override fun getLogger(): CacheStoreHandle {
        // Each call builds a fresh handle from a decoded name with a different key.
        val logger = StoreFactory.create(StringDecoder.decode(byteArrayOf(), 145))
        return logger
    }
}
