/*
 * No-argument callback for the document clean fragment that reports a share event, with a
 * parameter chosen by the model's selected index, then sets the model's integer state to 32.
 */
package app.media.clean.ui

import app.core.text.codec.table.DictionaryEntry
import app.analytics.events.AnalyticsReporter
import support.strings.StringDecoder

class CleanActionLambda(
    val fragment: DocumentCleanFragment
) : Function0<Unit> {

    override fun invoke() {
        val sourceType = fragment.obtainModel().selectedIndex
        val eventName = DictionaryEntry.decode(byteArrayOf(), 104)
        // Indexes 2 and 4 each have their own parameter; every other index shares one default.
        val eventParam = when (sourceType) {
            2 -> DictionaryEntry.decode(
                byteArrayOf(), 6
            )
            4 -> StringDecoder.decode(byteArrayOf(), 231)
            else -> StringDecoder.decode(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackShare(eventName, eventParam)
        fragment.obtainModel().intState.value = 32
    }
}
