/*
 * Pairs a required name with a mutable priority, zero by default, and an active flag, off by
 * default.
 */
package app.snapshot.model

data class Label (
    var priority: Int = 0,
    val name: String,
    var active: Boolean = false
)
