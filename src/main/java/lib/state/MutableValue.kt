package lib.state

/** A value that is replaced as a whole. */
class MutableValue<T>(@Volatile var value: T? = null) {
    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }
}
