/*
 * Click handler that closes the given gallery screen by finishing it.
 */
package app.gallery.ui

import android.view.View
import app.gallery.main.GalleryModel

class CloseClickListener(val activity: GalleryModel) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
