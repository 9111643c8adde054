package app.core.common.base.remote.config

import io.reactivex.rxjava3.core.Maybe

/** The stored (last fetched) configs by key. No config is stored in this copy (their fetch addresses are hidden strings). */
object RemoteConfigSource {
    class ActiveConfig(val payload: String, val timestamp: Long)

    class Store {
        fun getActiveConfig(key: String): Maybe<ActiveConfig> = Maybe.empty()
    }

    val count = Store()
}
