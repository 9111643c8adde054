package app.clean.data.scan.callback

import app.clean.data.model.MediaItem

fun interface SizeCallback {
    fun onResult(size: Long, items: List<MediaItem>)
}
