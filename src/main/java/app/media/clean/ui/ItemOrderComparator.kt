/*
 * Sorts MediaItem values in ascending order of durationMs.
 */
package app.media.clean.ui

import app.media.model.MediaItem

class ItemOrderComparator<T> : Comparator<MediaItem> {

    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        // Equal durations compare as 0, so a stable sort keeps their previous order.
        return compareValues(o1.durationMs, o2.durationMs)
    }
}
