/*
 * createLazy returns Kotlin's synchronized lazy, which runs its initializer once, on first access.
 */
package support.core.util.ext

object CloseHelper {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
