package lib.base.cache

/** Hands values from one page to the next by key. */
class DataHolder private constructor() {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun getService(key: String): Any? = get(key)

    companion object {
        private val holder by lazy { DataHolder() }

        @JvmStatic
        fun getInstance() = holder

        @JvmStatic
        fun tracker() = holder
    }
}
