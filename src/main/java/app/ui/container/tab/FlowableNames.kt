package app.ui.container.tab

import app.model.event.FragmentProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.functions.Function

/* The obfuscated names of RxJava 3's Flowable operators, as the tab container writes them. */

fun <T : Any> Flowable<T>.oooOOooO(transformer: FlowableTransformer<T, T>): Flowable<T> = compose(transformer)

@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> Flowable<T>.oo0oo0(mapper: Function<in T, out R?>): Flowable<R> = map(mapper as Function<in T, out R>)

/** map for a page that provides its fragment (the video page is one). */
@JvmName("oo0oo0Provider")
fun <R : Any> Flowable<out Any>.oo0oo0(mapper: Function<FragmentProvider, R>): Flowable<R> =
    map { mapper.apply(it as FragmentProvider) }
