/*
 * Drives the video preview dialog in a Robolectric activity: showing it gives the clip path to its
 * VideoView, the prepared callback starts playback, and the stop button suspends the video and
 * removes the dialog.
 */
package app.album.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoPreviewDialogTest {

    @Test
    fun theVideoStartsWhenReadyAndStopClosesThePreview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConsoleListFragment().apply { path = activity.cacheDir.path + "/clip.mp4" }
        dialog.showNow(activity.supportFragmentManager, null)
        val video = shadowOf(dialog.binding.videoView)
        assertEquals(activity.cacheDir.path + "/clip.mp4", video.videoPath)

        // The shadow VideoView never prepares on its own, so the test calls the captured listener
        // directly and passes no MediaPlayer.
        video.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        dialog.binding.stopButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowVideoView.SUSPEND, video.currentVideoState)
        assertFalse(dialog.isAdded)
    }
}
