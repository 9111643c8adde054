package app.core.data.store.memory.cache

/** Values handed from one page to the next in memory, by key. */
class SharedDataCache(initial: Map<String, Any>?) {
    private val values = HashMap<String, Any>(initial ?: emptyMap())

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: SharedDataCache? = null
    }
}
