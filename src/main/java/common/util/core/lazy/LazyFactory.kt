/*
 * Wraps an initializer in a Kotlin lazy value that is computed once on first read.
 */
package common.util.core.lazy

object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
