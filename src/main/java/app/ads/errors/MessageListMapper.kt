/*
 * Maps a TypedResult to its NewsItem list, or to an empty list when value or result is null.
 */
package app.ads.errors

import io.reactivex.rxjava3.functions.Function

object MessageListMapper : Function<TypedResult<List<NewsItem>>, List<NewsItem>> {
    override fun apply(t: TypedResult<List<NewsItem>>): List<NewsItem> {
        val result = t.value?.result

        // formatDate changes the items of the same list that is returned.
        result?.let { it.forEach { item -> item.formatDate() } }

        return result ?: listOf<NewsItem>()
    }
}
