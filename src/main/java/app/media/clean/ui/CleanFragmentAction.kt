/*
 * Callback that reports an analytics event whose value depends on the fragment model's
 * selectedIndex, then sets the model's intState to 2.
 */
package app.media.clean.ui

import app.analytics.events.AnalyticsReporter as EventTracker
import app.security.text.codec.impl.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import shared.strings.StringCipher

/**
 * 回调：按媒体类型上报事件，并将 selectedTab 置为 2
 */
class CleanFragmentAction(
    private val fragment: VideoCleanFragment
) : () -> Unit {
    override fun invoke() {
        val pageType = fragment.mModel.selectedIndex
        val event = StringDecoder.decode(byteArrayOf(), 175)
        // Indexes 2 and 4 each pick their own value, and every other index falls back to a third.
        val eventValue = when (pageType) {
            2 -> StringDecoder.decode(byteArrayOf(), 6)
            4 -> StringCipher.decode(byteArrayOf(), 231)
            else -> StringCipher.decode(byteArrayOf(), 41)
        }
            EventTracker.trackEvent(
                event,
                eventValue
            )
        // This runs after tracking on every call, whatever the index.
        fragment.mModel.intState.value = 2
    }
}
