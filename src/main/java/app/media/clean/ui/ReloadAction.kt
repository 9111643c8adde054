/*
 * When invoked, logs a share event tagged by the model's media type (2, 4 or any other value),
 * then sets the model's integer state to 2.
 */
package app.media.clean.ui

import app.core.text.codec.bytes.ByteStringDecoder
import app.analytics.events.AnalyticsReporter
import support.text.StringDecoder

class ReloadAction(@JvmField val host: CleanHost) : () -> Unit {
    override fun invoke() {
        val mediaType = host.obtainModel().selectedIndex
        val action = ByteStringDecoder.decode(byteArrayOf(), 77)
        val screen = when (mediaType) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 6)
            4 -> StringDecoder.decode(byteArrayOf(), 231)
            else -> StringDecoder.decode(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackShare(action, screen)
        host.obtainModel().intState.value = 2
    }
}
