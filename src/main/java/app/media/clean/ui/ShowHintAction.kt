/*
 * Reports a share event for the selected scene, then posts 8 to the model's intState.
 */
package app.media.clean.ui

import app.analytics.events.AnalyticsReporter

class ShowHintAction(@JvmField val owner: CleanHost) : () -> Unit {

    override fun invoke() {
        val sceneId = owner.obtainModel().selectedIndex
        val moduleName = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 134)
        // Selected index 2 and 4 each get their own scene name. Any other index uses the fallback.
        val sceneName = when {
            sceneId == 2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
            sceneId == 4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
            else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
        }
        AnalyticsReporter.trackShare(moduleName, sceneName)
        // Posted after the event is reported, so observers react once tracking is done.
        owner.obtainModel().intState.post(8)
    }
}
