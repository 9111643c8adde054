/*
 * Orders any two MediaItem values so the one with the larger durationMs comes first, casting both
 * arguments to MediaItem.
 */
package app.media.clean.ui

import app.media.data.model.MediaItem

class ReverseTimestampComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as MediaItem).durationMs, (o1 as MediaItem).durationMs)
    }

}
