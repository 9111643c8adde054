/*
 * Immutable value holding one record's fields; only message may be null.
 */
package data.model

data class Record(
    val it: Long,
    val count: String,
    val book: String,
    val page: String,
    val line: String,
    val image: String,
    val message: String?
)
