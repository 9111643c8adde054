package util.core.internal.delegates

/** A process-wide instance made on first use. */
fun <T> lazyInstance(initializer: () -> T): Lazy<T> = lazy(initializer)
