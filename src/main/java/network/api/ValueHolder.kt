package network.api

/** Holds one replaceable delegate. */
open class ValueHolder<T> {
    var value: T? = null
}
