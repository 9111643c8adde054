package text.select

import app.data.model.BookInfo

object TextHelper {
    /** The path of an entry under external storage: its folder, else its file. */
    @JvmStatic
    fun pickDisplayName(book: BookInfo): String? = book.genre?.takeIf { it.isNotEmpty() } ?: book.coverUrl
}
