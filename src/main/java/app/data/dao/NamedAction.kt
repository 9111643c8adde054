/*
 * Pairs a label with a suspend action that returns a Boolean, and revision, declared in the body,
 * is left out of equals and hashCode.
 */
package app.data.dao

data class NamedAction(
    val label: String,
    val action: suspend () -> Boolean
) {
    var revision = 1
}
