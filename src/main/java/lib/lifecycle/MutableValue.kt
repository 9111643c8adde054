/*
 * Wraps MutableLiveData with an initial value; set needs the main thread.
 */
package lib.lifecycle

import androidx.lifecycle.MutableLiveData

class MutableValue<T>(value: T) : MutableLiveData<T>(value) {
    fun get(): T? = value
    fun set(value: T) = setValue(value)
}
