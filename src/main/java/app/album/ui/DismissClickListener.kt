/*
 * Close-button handler that dispatches an event through EventDispatcher, then dismisses
 * AlbumCleanupDialog.
 */
package app.album.ui

import android.view.View
import app.ads.config.remote.CoroutineLock.EventDispatcher
import app.util.StringDecoder

class DismissClickListener(private val dialog: AlbumCleanupDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 14))
        dialog.dismiss()
    }
}
