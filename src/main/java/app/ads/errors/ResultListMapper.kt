/*
 * Returns the TypedResult's NewsItem list after calling formatDate on each item, or an empty list
 * when value or result is null.
 */
package app.ads.errors

import io.reactivex.rxjava3.functions.Function

object ResultListMapper : Function<TypedResult<List<NewsItem>>, List<NewsItem>> {
    override fun apply(it: TypedResult<List<NewsItem>>): List<NewsItem> {

        val result = it.value?.result

        result?.let { list -> list.forEach { item -> item.formatDate() } }

        return result ?: listOf<NewsItem>()
    }
}
