/*
 * Invoked as a function, it tracks an analytics event whose value is chosen by selectedIndex, then
 * sets intState to 1. It reaches the model directly through the fragment's mModel instead of
 * CleanHost.obtainModel.
 */
package app.media.clean.ui

import app.base.text.codec.impl.StringDecoder
import app.analytics.events.AnalyticsReporter
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanScanAction(private val fragment: VideoCleanFragment) : (() -> Unit) {
    override fun invoke() {
        val model = fragment.mModel
        val mode = model.selectedIndex
        val category = StringDecoder.decode(byteArrayOf(), 175)
        val eventName = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 6)
            4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
            else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackEvent(category, eventName)
        // mModel is read again here instead of reusing model.
        fragment.mModel.intState.value = 1
    }
}
