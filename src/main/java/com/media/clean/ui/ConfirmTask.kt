/*
 * Deletes each selected file by its source's path, or by the item's own path when there is no
 * source. It then updates and republishes the current session, clears the selection and hides the
 * loading view.
 */
package com.media.clean.ui

import app.base.binding.BaseVmBindingFragment
import app.cleanup.junk.selection.SelectionManager
import app.storage.FileUtils2
import app.viewmodel.GalleryViewModel

/** Deletes the selected media files, drops them from the shown category and clears the selection. */
class ConfirmTask(private val fragment: BaseVmBindingFragment<*, GalleryViewModel>) : Runnable {
    override fun run() {
        val manager = SelectionManager.instance
        // Takes a copy of the selection, so the steps below work on a fixed list that the later
        // clearSelection does not touch.
        val selected = manager.selectedItems.toList()
        selected.forEach { FileUtils2.delete(it.source?.path ?: it.path) }
        val session = fragment.mModel.currentSession
        if (session != null) {
            session.items = session.items?.minus(selected.toSet())
            session.updatedAt -= selected.sumOf { it.sizeBytes }
        }
        fragment.mModel.itemsLiveData.value = session
        manager.clearSelection()
        fragment.hideLoading()
    }
}
