/*
 * A shared singleton click callback that ignores the clicked media item.
 */
package app.media.clean.ui

import app.media.model.MediaItem

object ItemClickLambda : (MediaItem) -> Unit {

    override fun invoke(item: MediaItem) {
        // Intentionally does nothing
    }
}
