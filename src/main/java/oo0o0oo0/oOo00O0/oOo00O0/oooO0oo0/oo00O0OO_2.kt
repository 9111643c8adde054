package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0

/** The obfuscated name of RxJava 3's ObservableEmitter. */
interface oo00O0OO_2<T>
