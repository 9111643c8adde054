package oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0

/** The obfuscated name of RxJava 3's ObservableOnSubscribe. */
fun interface o0ooO0O0_2<T> {
    fun oOo00O0(emitter: oo00O0OO_2<T>)
}
