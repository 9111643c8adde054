package oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O

/** A consumer of values. */
fun interface oO0O0OOo<in T> {
    fun accept(t: T)
}
