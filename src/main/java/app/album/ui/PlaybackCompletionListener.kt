/*
 * When playback finishes, suspends the fragment's videoView to release its media resources, then
 * dismisses the fragment.
 */
package app.album.ui

import android.media.MediaPlayer

class PlaybackCompletionListener(private val dialog: ConsoleListFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }

}
