/*
 * Callbacks for when something is shown and when it is dismissed.
 */
package app.ui.view.listener

interface DismissCallback {
    fun onShow()

    fun onDismiss()
}
