/*
 * Wraps Kotlin's lazy, so the initializer runs once, synchronized, on first access.
 */
package reactive.base.util.helper

object CloseHelper {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
