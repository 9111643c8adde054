package lib.state

/** A value that is replaced as a whole. */
class MutableValue<T>(@Volatile var value: T? = null)
