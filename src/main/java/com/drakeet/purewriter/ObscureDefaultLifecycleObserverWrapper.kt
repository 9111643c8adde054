package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver

/** Stands for the observer it wraps, so that removing the wrapper removes that observer. */
class ObscureDefaultLifecycleObserverWrapper(private val observer: DefaultLifecycleObserver) :
    DefaultLifecycleObserver by observer {
    override fun equals(other: Any?) = other === this || other === observer
    override fun hashCode() = observer.hashCode()
}
