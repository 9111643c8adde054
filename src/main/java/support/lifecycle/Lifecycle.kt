package support.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The names the app's files give to the lifecycle-aware value holder, its observer and owner. */
typealias MutableValue<T> = MutableLiveData<T>

typealias ChangeObserver<T> = Observer<T>

typealias LifecycleOwnerRef = LifecycleOwner

/** Sets the holder's value (on the main thread, as its observers expect). */
fun <T> MutableValue<T>.update(value: T) {
    this.value = value
}
