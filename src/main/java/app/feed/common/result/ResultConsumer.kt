/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package app.feed.common.result

fun interface ResultConsumer<T> {
    fun accept(value: T)
}
