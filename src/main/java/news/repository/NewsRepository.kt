/*
 * Declares suspending news operations: fetching pages, lists by ctype and item pairs wrapped in
 * TaggedValue, plus saving and loading a cached ItemState list.
 */
package news.repository

import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TextPair
import app.media.model.TaggedValue

interface NewsRepository {
    suspend fun fetchNewsPage(page: Int): TaggedValue<List<ItemState>>
    suspend fun saveNewsCache(page: String, raw: List<ItemState>?): Boolean
    suspend fun fetchNewsList(ctype: String, pid: Int): TaggedValue<List<ItemState>>
    suspend fun fetchNewsItems(selectionId: Int): TaggedValue<List<TextPair>>
    suspend fun loadCachedNews(type: String): List<ItemState>?
}
