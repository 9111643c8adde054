package oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O

/** The obfuscated name of RxJava 3's ObservableCreate. */
typealias o0ooo00O<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableCreate<T>
