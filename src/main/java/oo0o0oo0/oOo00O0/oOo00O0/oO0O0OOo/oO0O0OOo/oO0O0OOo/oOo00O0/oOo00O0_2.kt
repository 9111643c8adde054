package oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.oO0O0OOo.oOo00O0

import io.reactivex.rxjava3.core.ObservableEmitter
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oo00O0OO_2

/** The obfuscated name of RxJava 3's create() emitter: passes values on to the observer until it is disposed. */
class oOo00O0_2<T : Any>(private val emitter: ObservableEmitter<T>) : oo00O0OO_2<T> {
    fun isDisposed() = emitter.isDisposed

    fun oOo00O0(value: T) = emitter.onNext(value)

    fun onNext(value: T) = emitter.onNext(value)

    fun onComplete() = emitter.onComplete()
}
