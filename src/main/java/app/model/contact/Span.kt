/*
 * Mutable range from start to end, with optional search results and an active flag, all defaulted.
 */
package app.model.contact

data class Span(
    var start: Long = 0,
    var end: Long = 0,
    var items: MutableList<SearchResult>? = null,
    var active: Boolean = false,
)
