/*
 * No-argument callback for the video clean fragment that reports a screen event, with a parameter
 * chosen by the model's selected index, then sets the model's integer state to 8.
 */
package app.media.clean.ui

import app.core.text.codec.table.DictionaryEntry
import app.analytics.events.AnalyticsReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.strings.StringDecoder

class VideoCleanLambda(
    val fragment: VideoCleanFragment
) : Function0<Unit> {

    override fun invoke() {
        val sourceType = fragment.mModel.selectedIndex
        val eventName = StringDecoder.decode(byteArrayOf(), 54)
        // Indexes 2 and 4 use the same decoding calls as CleanActionLambda, and every other index
        // takes the shared default.
        val eventParam = when (sourceType) {
            2 -> DictionaryEntry.decode(
                byteArrayOf(), 6
            )

            4 -> StringDecoder.decode(byteArrayOf(), 231)
            else -> StringDecoder.decode(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackScreen(eventName, eventParam)
        fragment.mModel.intState.value = 8
    }
}
