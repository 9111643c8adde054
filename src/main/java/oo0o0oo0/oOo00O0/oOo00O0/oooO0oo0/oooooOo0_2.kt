package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0

/** The obfuscated name of RxJava 3's Observable. */
typealias oooooOo0_2<T> = io.reactivex.rxjava3.core.Observable<T & Any>
