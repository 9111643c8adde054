package app.data.store.core.kv.base.cache

import app.repo.kv.KvRepository
import app.ui.util.model.JsonParser2

/** Cached JSON values of the key-value store, read back through their parser. */
class CacheStore private constructor() {
    class Query(private val key: String) {
        fun <R> load(parser: JsonParser2<R, *>): KvRepository.KvCall<R> = KvRepository.getInstance().getString(key).oOO00ooO(parser)
    }

    fun find(key: String) = Query(key)

    companion object {
        private val store by lazy { CacheStore() }

        fun get() = store
    }
}
