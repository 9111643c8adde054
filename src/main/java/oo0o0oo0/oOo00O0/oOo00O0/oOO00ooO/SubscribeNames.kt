package oo0o0oo0.oOo00O0.oOo00O0.oOO00ooO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** RxKotlin's subscribeBy under the name its Kotlin callers import. */
fun <T : Any> Observable<T>.ooOooo0o(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: (T) -> Unit = {}
): Disposable = oOo00O0.ooOooo0o(this, onError, onComplete, onNext, 0)
