/*
 * Sends a share analytics event labelled by the fragment's selected index, then sets the model's
 * intState to 16.
 */
package app.media.clean.ui

import app.analytics.events.AnalyticsReporter
import app.core.text.TextDecoder
import app.support.text.StringDecoder

class StatusLambdaThree(private val fragment: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsReporter.trackShare(
            StringDecoder.decode(byteArrayOf(), 104), when (fragment.obtainModel().selectedIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 6)
                4 -> TextDecoder.decode(byteArrayOf(), 231)
                else -> TextDecoder.decode(byteArrayOf(), 41)
            }
        )
        fragment.obtainModel().intState.value = 16
    }
}
