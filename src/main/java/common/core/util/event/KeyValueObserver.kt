/*
 * Callback that receives an event key and its raw value, and either may be null.
 */
package common.core.util.event

interface KeyValueObserver<K, V> {
    fun onEvent(event: K?, rawValue: V?)
}
