/*
 * A single-method interface that takes one value. Because it is a fun interface, Kotlin lambdas
 * convert to it.
 */
package app.core.common.function

fun interface Consumer<T> {
    fun accept(t: T)
}
