/*
 * When invoked, logs an analytics event whose second argument depends on the model's selectedIndex
 * (2, 4 or any other value), and then sets intState to 4.
 */
package app.media.clean.ui

import app.analytics.events.AnalyticsReporter
import app.common.util.string.codec.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanAction(
    val fragment: VideoCleanFragment
) : () -> Unit {
    override fun invoke() {
        val category = fragment.mModel.selectedIndex
        AnalyticsReporter.trackEvent(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41), when (category) {
                2 -> StringDecoder.decode(byteArrayOf(), 6)
                4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            }
        )
        // Set after tracking, so the event is logged before intState observers react.
        fragment.mModel.intState.value = 4
    }
}
