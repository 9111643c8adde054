/*
 * Invoked as a function, it tracks an analytics event whose value is picked by the model's
 * selectedIndex (2, 4, or anything else). It then sets the model's intState to 4.
 */
package app.media.clean.ui

import app.base.text.codec.impl.StringDecoder
import app.analytics.events.AnalyticsReporter

class ShowEmptyAction(private val host: CleanHost) : (() -> Unit) {
    override fun invoke() {
        val mode = CleanHost.obtainModel(host).selectedIndex
        val k = StringDecoder.decode(byteArrayOf(), 61)
        val v = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 6)
            4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
            else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackEvent(k, v)
        // This is set only after trackEvent returns.
        CleanHost.obtainModel(host).intState.value = 4
    }
}
