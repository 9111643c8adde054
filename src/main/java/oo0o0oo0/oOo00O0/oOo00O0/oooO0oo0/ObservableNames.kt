/*
 * Holds extension functions that forward RxJava 3 Observable, Maybe and Single calls one to one
 * under short names, so callers chain them like the operators they wrap. The scheduler pair is the
 * exception: oO0oo0o0 ignores its argument and always observes on Android's main thread, and
 * oooooOo0 returns the stream unchanged.
 */
package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0

import common.functions.base.callback.Callback2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

/* The obfuscated names of RxJava 3's Observable operators, as their callers write them. */

fun <T : Any> Observable<T>.ooOooo0o(onSubscribe: oO0O0OOo<Disposable>): Observable<T> = doOnSubscribe { onSubscribe.accept(it) }

/**
 * This has the same name as the overload above; Kotlin picks this one for a plain RxJava Consumer.
 */
fun <T : Any> Observable<T>.ooOooo0o(onSubscribe: Consumer<in Disposable>): Observable<T> = doOnSubscribe(onSubscribe)

/**
 * If mapper returns null, map fails the stream with a NullPointerException.
 */
fun <T : Any, R : Any> Observable<T>.oo0oo0(mapper: Function<in T, out R>): Observable<R> = map(mapper)

/** observeOn the main thread. */
fun <T : Any> Observable<T>.oO0oo0o0(main: oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())

/** subscribeOn: the shared scheduler runs work at once on the caller's thread. */
fun <T : Any> Observable<T>.oooooOo0(scheduler: oO000O0O_2): Observable<T> = this

/**
 * doFinally runs onFinally once, after completion, an error or disposal.
 */
fun <T : Any> Observable<T>.o0ooo00O(onFinally: Action): Observable<T> = doFinally(onFinally)

/**
 * Each mapped value must be an ObservableSource, or the cast throws ClassCastException.
 * maxConcurrency caps how many inner streams are subscribed at once.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.o0oooOoO(mapper: Function<in T, *>, delayErrors: Boolean, maxConcurrency: Int): Observable<Any> =
    flatMap({ mapper.apply(it) as ObservableSource<Any> }, delayErrors, maxConcurrency)

fun <T : Any> Observable<T>.oo0O0ooo(onNext: oO0O0OOo<T>, onError: oO0O0OOo<Throwable>, onComplete: Action): Disposable =
    subscribe({ onNext.accept(it) }, { onError.accept(it) }, onComplete)

/**
 * The receiver's items must really be R. The unchecked cast fails only later, when onNext gets an
 * item of another type.
 */
@Suppress("UNCHECKED_CAST")
fun <R : Any> Observable<*>.oo0O0ooo(onNext: Consumer<R>, onError: Callback2<Throwable>, onComplete: Action): Disposable =
    (this as Observable<R>).subscribe(onNext, { onError.accept(it) }, onComplete)

/**
 * An empty Maybe becomes a Single of defaultItem; a value passes through unchanged.
 */
fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.oooO0oo0(defaultItem: T): io.reactivex.rxjava3.core.Single<T> = defaultIfEmpty(defaultItem)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.oo0oo0(): Observable<T> = toObservable()

fun <T : Any, R : Any> io.reactivex.rxjava3.core.Maybe<T>.oOO00ooO(mapper: (T) -> R): io.reactivex.rxjava3.core.Maybe<R> = map { mapper(it) }

fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.o0oooOoO(defaultItem: T): io.reactivex.rxjava3.core.Single<T> = defaultIfEmpty(defaultItem)
