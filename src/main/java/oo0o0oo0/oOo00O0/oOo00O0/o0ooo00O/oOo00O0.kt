package oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O

/** The obfuscated name of RxJava 3's Action. */
typealias oOo00O0 = io.reactivex.rxjava3.functions.Action
