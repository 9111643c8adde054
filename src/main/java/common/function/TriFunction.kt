/*
 * Functional interface that turns three arguments into one result and can be written as a lambda.
 */
package common.function

fun interface TriFunction<A, B, C, R> {
    fun apply(a: A, b: B, c: C): R
}
