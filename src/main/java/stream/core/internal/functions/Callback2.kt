package stream.core.internal.functions

/** A consumer of one value of any type. */
fun interface Callback2 {
    fun accept(value: Any?)
}
