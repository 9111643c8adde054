/*
 * Observes battery state changes and shows the level as percent text and as a Lottie frame in the
 * fragment's progress screen binding.
 */
package app.news.empty

import android.view.View
import app.ads.errors.ProgressScreenBinding
import support.lifecycle.ChangeObserver
import app.battery.BatteryState

class ProgressObserver<T>(
    private val fragment: EmptyScreenFragment
) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val batteryState = value as BatteryState
        val level = batteryState.level
        // A level of 0 or below leaves both views unchanged. Frame example: level 50 gives
        // 2900/100 = 29, and level 1 gives 0, which is raised to 1.
        if (level > 0) {
            (fragment.binding as ProgressScreenBinding).percentText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }
            (fragment.binding as ProgressScreenBinding).lottieView.apply {
                // Scale the percentage to a frame between 1 and 58.
                setFrame(Math.max((level * 58) / 100, 1))
                visibility = View.VISIBLE
            }
        }
    }
}
