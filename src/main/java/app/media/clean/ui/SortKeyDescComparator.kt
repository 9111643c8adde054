/*
 * Orders media items from largest to smallest size by comparing b before a; inputs that aren't
 * MediaItem throw ClassCastException.
 */
package app.media.clean.ui

import app.media.model.MediaItem
import base.util.sort.compare.Comparisons
import java.util.Comparator

class SortKeyDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return Comparisons.compareValues((b as MediaItem).sizeBytes, (a as MediaItem).sizeBytes)
    }
}
