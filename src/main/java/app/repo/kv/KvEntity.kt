package app.repo.kv

/** A key/value pair as saved in the key-value store, with when it was written and a counter kept beside it. */
data class KvEntity(
    val key: String,
    val value: String? = null,
    val updatedAt: Long = 0L,
    val count: Int = 0,
    val id: Long = 0L
) {
    val text: String? get() = value
}
