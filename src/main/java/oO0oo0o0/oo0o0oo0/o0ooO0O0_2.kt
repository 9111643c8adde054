package oO0oo0o0.oo0o0oo0

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData whose [oO0oo0o0] posts a value from any thread. */
open class o0ooO0O0_2<T> : MutableLiveData<T>() {
    fun oO0oo0o0(value: T) {
        postValue(value)
    }
}
