/*
 * Replaces the preview's items with each new list, finishing the screen when it is empty, else
 * refreshing the adapter and the pager.
 */
package com.cleanup.gallery

import androidx.lifecycle.Observer
import app.db.entity.MediaItem
import gallery.preview.PreviewActivity

class PreviewObserver(private val activity: PreviewActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.items.clear()
        activity.items.addAll(value)
        if (activity.items.isEmpty()) {
            activity.finish()
            return
        }
        activity.adapter.items = activity.items
        activity.adapter.notifyDataSetChanged()
        // coerceAtMost keeps the page in range after deletions: position 5 with 3 items left shows
        // index 2.
        PreviewActivity.viewBinding(activity).viewPager.setCurrentItem(activity.currentPosition.coerceAtMost(activity.items.size - 1), false)
    }
}
