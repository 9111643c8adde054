package oO0oo0o0.oOOo0OOo.oo0oo0

/** Takes one value (a view to bind). */
fun interface oOo00O0<T> {
    fun accept(t: T)
}
