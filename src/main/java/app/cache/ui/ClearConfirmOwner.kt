package app.cache.ui

import android.content.Context
import app.media.model.ResultCallback2
import app.media.model2.MediaItem

/** One removal waiting for the user's yes or no: the queue that runs it and who hears the result. */
class ClearConfirmOwner(
    val context: Context,
    val removeQueue: RemoveQueue,
    val task: RemoveQueue.RemoveTask,
    val callback: ResultCallback2<Boolean>
)

/** A media file's name as the removal log shows it. */
val MediaItem.displayName: String? get() = title
