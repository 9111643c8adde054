package core.common.kit.app.base.util

/** Hands values (page settings) from the code that opens a page to the page's host, under a bound scope name. */
class ComponentHolder {
    private val values = HashMap<String, Any?>()
    var scope: String = ""
        private set

    fun bind(name: String) {
        scope = name
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @get:JvmName("current")
        @set:JvmName("current")
        var instance: ComponentHolder? = null

        @JvmStatic
        fun getInstance(): ComponentHolder = instance ?: ComponentHolder().also { instance = it }
    }
}
