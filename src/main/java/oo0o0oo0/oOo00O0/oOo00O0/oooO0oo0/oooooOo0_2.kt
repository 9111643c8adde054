package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0

/** The single-value stream type the API interfaces return. */
typealias oooooOo0_2<T> = io.reactivex.rxjava3.core.Single<T & Any>
