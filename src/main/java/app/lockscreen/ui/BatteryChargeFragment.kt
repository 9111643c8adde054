package app.lockscreen.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.battery.BatteryMonitor
import app.common.ui.base.binding.fragment.BaseActivity
import base.app.feed.scenes.ui.databinding.BatChaKlContainerBinding

/** The charging page: the battery level as percent and as a frame of the charging animation. */
class BatteryChargeFragment : BaseActivity<BatChaKlContainerBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        BatChaKlContainerBinding.inflate(inflater, parent, false)

    override fun initLayout() {
        BatteryMonitor.stateListeners.observe(viewLifecycleOwner, ProgressObserver<Any?>(this))
    }
}
