/*
 * Orders MediaItems by passing the first item's durationMs, then the second's, to oooO00O.
 */
package app.media.clean.ui

import app.media.model.MediaItem
import java.util.Comparator

class ItemAscComparator : Comparator<MediaItem> {
    override fun compare(o: MediaItem, p: MediaItem): Int {
        return oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.oooO00O(o.durationMs, p.durationMs)
    }
}
