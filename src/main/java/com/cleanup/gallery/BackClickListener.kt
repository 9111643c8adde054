/*
 * Finishes the given preview activity on any click it receives.
 */
package com.cleanup.gallery

import android.view.View
import gallery.preview.PreviewActivity

class BackClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
