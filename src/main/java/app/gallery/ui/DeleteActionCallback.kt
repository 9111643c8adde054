/*
 * Adapts two lambdas to the confirm dialog's listener: delete() runs the first lambda and cancel()
 * runs the second, each unchanged.
 */
package app.gallery.ui

import app.album.ui.CleanupConfirmDialog

class DeleteActionCallback(
    private val deleteAction: () -> Unit,
    private val confirmAction: () -> Unit
) : CleanupConfirmDialog.ConfirmListener {

    override fun delete() {
        deleteAction.invoke()
    }

    override fun cancel() {
        confirmAction.invoke()
    }
}
