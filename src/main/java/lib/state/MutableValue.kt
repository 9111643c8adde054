package lib.state

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A value that is replaced as a whole; pages can [observe] its changes. */
class MutableValue<T>(value: T? = null) {
    // made on the first observe, so a value nobody observes posts nothing
    @Volatile
    private var changes: MutableLiveData<T>? = null

    @Volatile
    var value: T? = value
        set(value) {
            field = value
            val live = changes ?: return
            if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value) else live.postValue(value)
        }

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    /** Hears each new value while [owner] is started, the current one first. */
    @Synchronized
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) = liveChanges().observe(owner, observer)

    /** Hears each new value for good, the current one first. */
    @Synchronized
    fun observeForever(observer: Observer<in T>) = liveChanges().observeForever(observer)

    private fun liveChanges() =
        changes ?: value.let { if (it != null) MutableLiveData<T>(it) else MutableLiveData<T>() }.also { changes = it }
}
