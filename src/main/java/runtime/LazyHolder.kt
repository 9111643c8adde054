package runtime

/** A value made by its factory on first use. */
class LazyHolder(factory: () -> Any) {
    private val lazyValue = lazy(factory)

    fun getValue(): Any = lazyValue.value
}
