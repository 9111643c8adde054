package app.base.lib.core.nav.params

/** Parameters handed to the next page, by key. */
class ForegroundTracker(initial: Map<String, Any>? = null) {
    private val params = HashMap<String, Any?>(initial ?: emptyMap())

    fun put(key: String, value: Any?) { params[key] = value }
    fun addService(key: String, value: Any?) = put(key, value)
    fun getService(key: String): Any? = params[key]
    fun get(key: String): Any? = params[key]

    companion object {
        @JvmStatic
        var instance: ForegroundTracker? = null

        @JvmStatic
        fun tracker(): ForegroundTracker = instance ?: ForegroundTracker().also { instance = it }
    }
}
