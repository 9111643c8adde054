package app.console.config.bean

/** A session section of items, which the console counts. */
class CountConfig {
    private val items: List<Any>? = null

    fun items() = items
}
