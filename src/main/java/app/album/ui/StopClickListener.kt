/*
 * Click handler that stops and suspends the fragment's videoView, then dismisses the fragment.
 */
package app.album.ui

import android.view.View

class StopClickListener(private val dialog: ConsoleListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }

}
