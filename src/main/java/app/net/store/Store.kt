/*
 * A lazily created shared instance that looks up books by title and returns them with their fields
 * decoded.
 */
package app.net.store

import app.data.model.BookInfo

class Store {

    companion object {
        private val lazyInstance = lazy { Store() }
        val instance: Store
            get() = lazyInstance.value
    }

    private val backend = Normalizer()

    fun normalize(list: List<String>): List<BookInfo> {
        val entries = backend.databaseLazy.value.findItemsByTitles(list)
        // The result is ignored because the entries are changed in place.
        backend.normalizeEntries(entries)
        return entries
    }
}
