package oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O

/** The obfuscated name of RxJava 3's Function. */
typealias ooOooo0o<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
