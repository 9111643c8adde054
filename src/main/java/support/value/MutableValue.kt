package support.value

import androidx.lifecycle.MutableLiveData

class MutableValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun update(value: T) = setValue(value)

    fun add(value: T) = postValue(value)

    fun set(value: T) = setValue(value)

    fun get(): T? = getValue()

    fun emit(value: T) = setValue(value)
}
