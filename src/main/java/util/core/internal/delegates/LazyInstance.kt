package util.core.internal.delegates

/** A process-wide instance made on first use. */
fun <T> lazyInstance(create: () -> T): Lazy<T> = lazy(create)
