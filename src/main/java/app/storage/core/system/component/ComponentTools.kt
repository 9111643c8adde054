package app.storage.core.system.component

import app.data.model.BookInfo

object ComponentTools {
    /** The folder an entry points at (its path under external storage). */
    @JvmStatic
    fun getPackageName(book: BookInfo): String? = book.genre
}
