/*
 * Groups row and column counts, a title, header and footer records, and mutable lists of tags and
 * labels into one value.
 */
package app.snapshot.model

data class Manifest(
    val rows: Int,
    val columns: Int,
    val header: data.model.Record,
    val footer: data.model.Record,
    val title: String,
    val tags: MutableList<Tag>,
    val labels: MutableList<Label>
)
