/*
 * On click, navigates to a route, increments the fragment's step, stores the new value and
 * dismisses the fragment.
 */
package app.album.ui

import android.view.View
import app.router.Router
import app.storage2.KeyValueStore
import app.util.StringDecoder

class ConfirmClickListener2(private val dialog: AlbumGuideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 248)).navigation()
        dialog.step += 1
        // The increment comes first, so the stored value is the new step.
        KeyValueStore.getInstance().setInt(dialog.step)
        dialog.dismiss()
    }

}
