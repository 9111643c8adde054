/*
 * Orders media items by ascending size in bytes.
 */
package app.media.clean.ui

import app.media.model.MediaItem

class FileComparator<T> : Comparator<MediaItem> {

    /**
     * Equal sizes return 0, so a stable sort keeps their order.
     */
    override fun compare(a: MediaItem, b: MediaItem): Int = compareValues(a.sizeBytes, b.sizeBytes)
}
