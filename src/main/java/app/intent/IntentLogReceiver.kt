/*
 * Receives broadcasts and, when the intent's action equals either of two decoded action strings,
 * writes a warning through TrackLogger made of a decoded prefix followed by the intent's data
 * string.
 */
package app.intent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import common.strings.TextDecoder
import core.feature.event.track.log.TrackLogger
import core.text.codec.ByteStringDecoder.strings.StringDecoder

open class IntentLogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            if (it.action==StringDecoder.decode(byteArrayOf(), 96)) {
                val dataString = it.dataString
                TrackLogger.logWarning(TextDecoder.decode(byteArrayOf(), 109), TextDecoder.decode(byteArrayOf(), 117)+dataString)
            }
        }
        // This check runs on its own after the first, so an action equal to both decoded values
        // logs twice, and a null intent logs nothing.
        intent?.let {
            if (it.action== TextDecoder.decode(byteArrayOf(), 150)) {
                val valueIntent = it.dataString
                TrackLogger.logWarning(TextDecoder.decode(byteArrayOf(), 71), TextDecoder.decode(byteArrayOf(), 30)+valueIntent)
            }
        }
    }
}
