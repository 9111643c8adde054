package app.clean.fragment.callbacks

import app.clean.data.model.MediaItem
import app.clean.data.scan.callback.SizeCallback

class SizeGroupCallback : SizeCallback {
    override fun onResult(size: Long, items: List<MediaItem>) {
        // The result is not used here
    }
}
