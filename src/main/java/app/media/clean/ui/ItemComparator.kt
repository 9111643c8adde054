/*
 * Orders items ascending by sortOrder; both arguments must be MediaItem, or the cast throws.
 */
package app.media.clean.ui

import app.media.data.model.MediaItem
import common.util.sort.order.Comparisons
import java.util.Comparator

class ItemComparator<T>() : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return Comparisons.compareValues((first as MediaItem).sortOrder, (second as MediaItem).sortOrder)
    }
}
