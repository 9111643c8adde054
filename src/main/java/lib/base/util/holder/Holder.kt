package lib.base.util.holder

/** Creates a value on demand (null when it can't be made). */
fun interface Holder<T> {
    fun create(): T?
}
