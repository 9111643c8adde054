/*
 * When invoked, reports a share event labelled by the model's selected index, then sets the
 * model's intState to 128.
 */
package app.media.clean.ui

import app.core.util.text.codec.TextDecoder
import app.analytics.events.AnalyticsReporter
import common.text.StringDecoder

class UpdateLambda(@JvmField val owner: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        val item = DocumentCleanFragment.obtainModel(owner).let { viewModel ->
            viewModel.selectedIndex
        }
        val feature = TextDecoder.decode(byteArrayOf(), 104)
        // Indexes 2 and 4 map to their own variants; every other index falls back to one shared
        // label.
        val variant = when (item) {
            2 -> TextDecoder.decode(byteArrayOf(), 6)
            4 -> StringDecoder.decode(byteArrayOf(), 231)
            else -> StringDecoder.decode(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackShare(
            feature,
            variant
        )
        DocumentCleanFragment.obtainModel(owner).intState.value = 128
    }
}
