/*
 * Describes a tag with a nullable label, an optional count defaulting to zero, an enabled flag and
 * a note.
 */
package app.snapshot.model

data class Tag(
    var label: String?,
    var count: Int? = 0,
    var enabled: Boolean = false,
    var note: String? = null
)
