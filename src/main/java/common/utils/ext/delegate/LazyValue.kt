/*
 * Wraps an initializer in a Kotlin lazy value that is made on first read.
 */
package common.utils.ext.delegate

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
