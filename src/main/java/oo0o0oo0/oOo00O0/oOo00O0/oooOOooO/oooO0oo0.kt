package oo0o0oo0.oOo00O0.oOo00O0.oooOOooO

/** The obfuscated name of RxJava 3's Disposable. */
typealias oooO0oo0 = io.reactivex.rxjava3.disposables.Disposable
