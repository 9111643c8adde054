package app.base.common.core.storage.kv

/** The feed's switches, read from the app's key-value store (app.storage.kv2.KvStore). */
object KvStore {
    fun isEnabled(key: String, default: Boolean) = app.storage.kv2.KvStore.getBoolean(key, default)
}
