package support.util.delegates

/** Delegates for values made on first use. */
object Closeables {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
