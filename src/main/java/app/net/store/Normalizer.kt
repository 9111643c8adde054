/*
 * Loads the item repository lazily and decodes the genre and cover URL of book records in place,
 * stripping a fixed substring from each.
 */
package app.net.store

import app.config.online.PayloadDecoder
import app.data.model.BookInfo
import app.support.text.strings.codec.StringDecoder
import com.vellafen.api.db.JunkDatabase
import runtime.strings.StringCipher

class Normalizer {
    /**
     * The repository is first resolved on the first read of value, not at construction.
     */
    val databaseLazy = lazy { JunkDatabase.getInstance().itemRepository() }


    /**
     * Decodes the stored fields of each entry in place and removes a fixed substring from them.
     */
    fun normalizeEntries(items: List<BookInfo>?): List<BookInfo>? {
        // A null list passes through as null, and the same list is returned with its elements
        // changed.
        items?.forEach {
            val desc = it.genre
            val url = it.coverUrl
            // Null or empty fields keep their stored value and never reach PayloadDecoder.
            if (!desc.isNullOrEmpty()) {
                val decoded = PayloadDecoder.decode(desc)
                it.genre = decoded.replace(
                    StringCipher.decode(ByteArray(0), 141),
                    ""
                )
            }
            if (url.isNullOrEmpty().not()) {
                val decoded = PayloadDecoder.decode(url)
                it.coverUrl = decoded.replace(
                    StringDecoder.decode(ByteArray(0), 35),
                    ""
                )
            }
        }
        return items
    }

}
