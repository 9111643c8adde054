package shared.util

object CloseHelper {
    /** A synchronized lazy value made by [initializer]. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
