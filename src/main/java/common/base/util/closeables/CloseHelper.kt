/*
 * Wraps a factory in a Kotlin lazy value, built once on first read.
 */
package common.base.util.closeables

object CloseHelper {
    @JvmStatic
    fun <T> lazyHolder(factory: () -> T): Lazy<T> = lazy(factory)
}
