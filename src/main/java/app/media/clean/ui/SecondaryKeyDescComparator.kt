/*
 * Orders media items from longest to shortest duration by comparing b before a; inputs that aren't
 * MediaItem throw ClassCastException.
 */
package app.media.clean.ui

import app.media.model.MediaItem
import base.util.sort.compare.Comparisons
import java.util.Comparator

class SecondaryKeyDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return Comparisons.compareValues((b as MediaItem).durationMs, (a as MediaItem).durationMs)
    }
}
