/*
 * Wraps a MediaItem in a field typed Any that can later be reassigned to any value.
 */
package gallery.recycle.job

import app.db.entity.MediaItem

class ItemHolder(item: MediaItem) {
    var item: Any = item
}
