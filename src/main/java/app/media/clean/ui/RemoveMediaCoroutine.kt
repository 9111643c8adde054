/*
 * Drains the iterator held in a shared Ref.ObjectRef on the main thread. For each item whose group
 * id matches the given group, it updates the current category, pushes it to categoryData, deletes
 * the item through CyleLorManager and posts a MediaChangedEvent.
 */
package app.media.clean.ui

import app.media.clean.data.CyleLorManager
import app.media.clean.event.MediaChangedEvent
import app.media.core.entity.MediaGroup
import app.media.data.model.MediaItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * On the main thread, removes every remaining media item that belongs to [item]'s group
 * from the current category, then hides the loading indicator.
 */
internal class RemoveMediaCoroutine(
    private val fragment: ImgCleanFragment,
    private val item: MediaGroup?,
    private val media: Ref.ObjectRef<Iterator<MediaItem>>
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            while (media.element.hasNext()) {
                val mediaItem = media.element.next()
                // A null group still drains the whole iterator, so loading is hidden without any
                // change.
                if (item == null) {
                    continue
                }
                // Each item must have a group; a missing one throws here.
                val group = mediaItem.group!!
                if (group.id == item.id) {
                    val category = fragment.viewModel.category
                    if (category != null) {
                        // For example, a total of 500 with an item of size 120 leaves 380.
                        category.totalSize = category.totalSize!! - mediaItem.size
                    }
                    (category!!.mediaList as MutableList<MediaItem>).remove(mediaItem)
                    fragment.viewModel.categoryData.update(category)
                    CyleLorManager.getInstance().deleteMedia(mediaItem)
                    EventBus.getDefault().post(MediaChangedEvent(2, fragment.viewModel.category!!))
                }
            }
            fragment.hideLoading()
        }
    }
}
