/*
 * Holds one book's details; genre and coverUrl stay mutable, and id, coverUrl and summary have
 * defaults.
 */
package app.data.model

data class BookInfo(
    val id: Long? = 0,
    val title: String?,
    val author: String?,
    val year: Int?,
    val pages: Int?,
    val isbn: String?,
    var genre: String?,
    var coverUrl: String? = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 48),
    val rating: Int?,
    val summary: String? = ""
)
