package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The one player of the gold sound, made on first use. */
object SoundPlayer {
    var mediaPlayer: MediaPlayer? = null
}
