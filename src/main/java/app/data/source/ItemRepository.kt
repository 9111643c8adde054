/*
 * Contract for fetching BookInfo lists by titles, by string ids, or all at once.
 */
package app.data.source

import app.data.model.BookInfo

interface ItemRepository {
    fun findItemsByTitles(titles: List<String>): List<BookInfo>
    fun findItemsByIds(ids: List<String>): List<BookInfo>
    fun getAllItems(): List<BookInfo>
}
