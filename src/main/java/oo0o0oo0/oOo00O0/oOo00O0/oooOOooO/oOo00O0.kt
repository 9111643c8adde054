package oo0o0oo0.oOo00O0.oOo00O0.oooOOooO

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The obfuscated name of a holder of subscriptions (RxJava's CompositeDisposable); oooO0oo0 adds one. */
class oOo00O0 {
    private val disposables = CompositeDisposable()

    fun oooO0oo0(disposable: Disposable): Boolean = disposables.add(disposable)

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    fun dispose() = disposables.dispose()
}
