/*
 * Shows the current battery level as a percentage label, and as the matching frame of the charge
 * animation, in the host fragment.
 */
package app.lockscreen.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.battery.BatteryState

internal class ProgressObserver<T>(
    private val host: BatteryChargeFragment
) : Observer<BatteryState> {

    override fun onChanged(bundle: BatteryState) {
        val percent = bundle.level
        // A level of zero or below leaves both views as they were.
        if (percent > 0) {
            host.binding.tvPercentage.text = "$percent%"
            host.binding.tvPercentage.isVisible = true
            // Map the percentage onto animation frames 1..58
            host.binding.animationView.frame = Math.max((percent * 58) / 100, 1)
            host.binding.animationView.isVisible = true
        }
    }
}
