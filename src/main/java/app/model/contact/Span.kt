package app.model.contact

data class Span(
    var start: Long = 0,
    var end: Long = 0,
    var items: List<SearchResult>? = null,
    var active: Boolean = false,
)
