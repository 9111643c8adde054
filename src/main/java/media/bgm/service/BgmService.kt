package media.bgm.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import core.AppRegistry.AppRegistryHolder.ComponentTools.support.LogUtil.ConfigStore
import core.AppRegistry.res.bundle.audio.R

class BgmService : Service() {
    override fun onCreate() {
        super.onCreate()
        ConfigStore.print("-BgmService-onCreate--")
    }
    var mediaPlayer: MediaPlayer? = null
    override fun onBind(intent: Intent?): IBinder? =null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ConfigStore.print("-BgmService-onStartCommand--")
        intent?.let {
            when (it.action) {
                ACTION_PLAY -> configMp()
                ACTION_PAUSE -> mediaPlayer?.pause()
                ACTION_STOP -> {
                    mediaPlayer?.stop()
                    mediaPlayer = null
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun configMp() {
        try {
            if(mediaPlayer==null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.weather_bgm)
                mediaPlayer!!.isLooping = true
            }
            mediaPlayer!!.setOnPreparedListener {
                mediaPlayer?.start()
            }
            mediaPlayer!!.start()
        } catch (e: java.lang.Exception) {
            print(e.message)
        }

    }
    override fun onLowMemory() {
        super.onLowMemory()
        mediaPlayer?.stop()
        mediaPlayer=null
    }
    companion object {
        const val ACTION_PLAY = "action_play"
        const val ACTION_PAUSE = "action_pause"
        const val ACTION_STOP = "action_stop"
        @JvmStatic
        fun startPlayback(act:Context) {
            ConfigStore.print("--start--BgmService")
            val intent = Intent(act,BgmService::class.java)
            intent.action = ACTION_PLAY
            act.startService(intent)
        }

        @JvmStatic
        fun stopPlayback(act:Context) {
            val intent = Intent(act,BgmService::class.java)
            intent.action = ACTION_STOP
            act.startService(intent)
        }
    }
}
