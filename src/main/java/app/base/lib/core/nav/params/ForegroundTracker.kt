package app.base.lib.core.nav.params

/** Parameters handed to the next page, by key. */
class ForegroundTracker {
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) { params[key] = value }
    fun get(key: String): Any? = params[key]

    companion object {
        @JvmStatic
        var instance: ForegroundTracker? = null
    }
}
