package oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO

/** Array helpers. */
object oOo00O0 {
    @JvmStatic
    fun <T> ooOoo0oo(array: Array<out T>): Iterable<T> = array.asIterable()
}
