/*
 * Open, mutable holder for one nullable value, which is null until set.
 */
package app.ads.errors

open class ValueContainer<V> {
    var value: V? = null
}
