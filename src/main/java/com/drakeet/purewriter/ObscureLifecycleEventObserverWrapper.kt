package com.drakeet.purewriter

import androidx.lifecycle.LifecycleEventObserver

/** Wraps an observer; two wrappers of one observer are equal, so a new wrapper removes the one added. */
class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) :
    LifecycleEventObserver by observer {
    override fun equals(other: Any?) =
        other === this || (other is ObscureLifecycleEventObserverWrapper && other.observer === observer)

    override fun hashCode() = observer.hashCode()
}
