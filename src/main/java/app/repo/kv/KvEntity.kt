package app.repo.kv

/** A key/value pair as saved in the key-value store. */
data class KvEntity(val key: String, val value: String?)
