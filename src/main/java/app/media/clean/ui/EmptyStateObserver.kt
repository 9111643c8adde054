/*
 * Observes a list for the document clean fragment and, while it is empty, makes the action button
 * and select-all view unclickable at half opacity, restoring both to clickable and fully opaque
 * otherwise.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(
    val holder: DocumentCleanFragment
) : Observer<T> {

    override fun onChanged(sender: T) {
        // The observed value must be a List, or the cast throws.
        if ((sender as List<*>).isEmpty()) {
            holder.obtainBinding().actionButton.isClickable = false
            holder.obtainBinding().actionButton.alpha = 0.5f
            holder.obtainBinding().selectAllView.isClickable = false
            holder.obtainBinding().selectAllView.alpha = 0.5f
        } else {
            holder.obtainBinding().actionButton.isClickable = true
            holder.obtainBinding().actionButton.alpha = 1.0f
            holder.obtainBinding().selectAllView.isClickable = true
            holder.obtainBinding().selectAllView.alpha = 1.0f
        }
    }
}
