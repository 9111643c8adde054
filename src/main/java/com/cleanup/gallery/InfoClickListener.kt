/*
 * Passes the clicked view, the current position and the item at that position to a new
 * RemoveDialogListener's onItemClick.
 */
package com.cleanup.gallery

import android.view.View
import app.gallery.ui.RemoveDialogListener
import gallery.preview.PreviewActivity

class InfoClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = activity.currentPosition
        RemoveDialogListener(activity).onItemClick(v, position, activity.items[position])
    }
}
