package app.base.common.lib.util.helper

/** A value kept for [ttl] milliseconds from [timestamp]. */
class AdLoader<T>(private val ttl: Long) {
    var value: T? = null
    var timestamp = 0L

    fun put(v: T) {
        value = v
        timestamp = System.currentTimeMillis()
    }

    fun get(): T? = if (System.currentTimeMillis() - timestamp < ttl) value else null
}
