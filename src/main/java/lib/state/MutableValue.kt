package lib.state

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A value that is replaced as a whole; pages can [observe] its changes. */
class MutableValue<T>(value: T? = null) {
    private val changes = if (value != null) MutableLiveData<T>(value) else MutableLiveData<T>()

    @Volatile
    var value: T? = value
        set(value) {
            field = value
            if (Looper.myLooper() == Looper.getMainLooper()) changes.setValue(value) else changes.postValue(value)
        }

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    /** Hears each new value while [owner] is started, the current one first. */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) = changes.observe(owner, observer)
}
