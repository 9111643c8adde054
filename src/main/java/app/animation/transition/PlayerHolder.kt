/*
 * Holds one nullable MediaPlayer that any code can set or read.
 */
package app.animation.transition

import android.media.MediaPlayer

object PlayerHolder {
    var player: MediaPlayer? = null
}
