/*
 * Labelled option with an enabled flag and a callback to run; equality compares that lambda by
 * reference.
 */
package app.model.contact

data class Option(
    val label: String,
    var enabled: Boolean,
    var value: () -> Unit,
)
