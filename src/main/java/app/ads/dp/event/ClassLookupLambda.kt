/*
 * Picks the adapter class for an item from its type, and for other types from how many tags it
 * has.
 */
package app.ads.dp.event

import app.news.ad.imagelist.ImageGridAdapter
import app.news.ad.imagelist.NewsAdDelegate
import app.news.ad.imagelist.NewsAdapter
import app.news.ad.imagelist.NewsImageAdapter
import app.news.ad.imagelist.NewsVideoAdapter
import app.ui.tabs.model.ItemState
import kotlin.reflect.KClass

object ClassLookupLambda : (Int, ItemState) -> KClass<*> {     override fun invoke(position: Int, item: ItemState): KClass<*> {
    return when (item.type) {
        3 -> NewsVideoAdapter::class
        4 -> NewsAdDelegate::class
        else -> {
            // Null tags count as zero. Capping at 3 sends any larger count, for example 5 tags, to
            // the grid adapter.
            when ((item.tags?.size
                ?: 0).coerceAtMost(3)) {
                3 -> ImageGridAdapter::class
                in 1..2 -> NewsImageAdapter::class
                else -> NewsAdapter::class
            }
        }
    }
}
}
