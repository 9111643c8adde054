/*
 * Pairs an Int type with a function that yields a Boolean when invoked.
 */
package app.guide.model

data class TypedValue2 (
    val type: Int,
    val value: () -> Boolean
)
