package oO0oo0o0.oo0o0oo0

import androidx.lifecycle.MutableLiveData

open class o0ooO0O0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oO0oo0o0(value: T) = setValue(value)

    fun o0ooo00O(): T? = getValue()

    fun post(value: T) = postValue(value)

    fun update(value: T) = setValue(value)

    fun ooOooo0o(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) = observe(owner, observer)

    fun o0oooOoO(observer: androidx.lifecycle.Observer<in T>) = observeForever(observer)

    fun oo0oo0(observer: androidx.lifecycle.Observer<in T>) = removeObserver(observer)

    fun oOOoOOo(value: T) = postValue(value)
}
