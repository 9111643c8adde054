package common.core.util.lazy

object LazyHolder {
    /** A thread-safe lazy value, made on first read. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
