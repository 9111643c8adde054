/*
 * Enables or dims the fragment's primary and secondary action views according to whether the
 * observed media item list is empty, pairing each AppStyles call with a matching alpha change.
 */
package app.media.clean.ui

import support.lifecycle.ChangeObserver
import app.media.model.MediaItem
import app.support.view.AppStyles
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver3<T> (private val fragment: VideoCleanFragment) : ChangeObserver<T> {

    override fun onChanged(t: T) {
        // A value that is not a List fails this cast with ClassCastException; the element type
        // itself is not checked.
        val items = t as List<MediaItem>
        if (items.isEmpty()) {
            // Nothing to act on: dim both action views
            AppStyles.setViewEnabled(byteArrayOf(), 150, fragment.requireBinding().primaryAction, false)
            fragment.requireBinding().primaryAction.alpha = 0.5f
            
            // The secondary view is only made unclickable here, not passed through AppStyles,
            // while the non-empty branch re-enables it through AppStyles.
            fragment.requireBinding().secondaryAction.isClickable = false
            fragment.requireBinding().secondaryAction.alpha = 0.5f
        } else {
            AppStyles.setViewEnabled(byteArrayOf(), 203, fragment.requireBinding().primaryAction, true)
            // Full opacity undoes the 0.5 alpha set while the list was empty.
            fragment.requireBinding().primaryAction.alpha = 1.0f
            
            AppStyles.setViewEnabled(byteArrayOf(), 89, fragment.requireBinding().secondaryAction, true)
            fragment.requireBinding().secondaryAction.alpha = 1.0f
        }
    }
}
