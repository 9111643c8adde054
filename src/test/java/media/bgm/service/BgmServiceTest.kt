package media.bgm.service

import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {
    @Test
    fun playLoopsWeatherMusicAndStopReleasesIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        BgmService.startPlayback(app)
        val started = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(BgmService::class.java, started).create()
        val service = controller.get()

        service.onStartCommand(started, 0, 1)
        val player = service.mediaPlayer
        assertNotNull(player)
        assertTrue(player!!.isLooping)
        assertTrue(player.isPlaying)
        service.onStartCommand(Intent(app, BgmService::class.java).setAction(BgmService.ACTION_PAUSE), 0, 2)
        service.onStartCommand(started, 0, 3)
        assertTrue(player.isPlaying) // a play after a pause resumes

        service.onStartCommand(Intent(app, BgmService::class.java).setAction(BgmService.ACTION_STOP), 0, 2)
        assertNull(service.mediaPlayer)
    }
}
