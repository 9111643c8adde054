/*
 * Watches wheel animation events: a start event increments owner.spinCount. An end event either
 * shows the prize dialog for currentResult or, at a count of 5, resets the count and requests a
 * red-packet ad whose statuses flow through AdStatusSwitchLambda.
 */
package lottery.ui.callbacks

import androidx.lifecycle.Observer
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.animation.transition.tween.AnimationEvent as UiState
import app.game.core.common.ad.AdManager

/**
 * LotteryFragment 转盘动画控制
 */
class LotteryStateObserver(val owner: LotteryFragment) : Observer<UiState> {

    override fun onChanged(t: UiState) {
        if (t.isStart()) {
            owner.getLogger().d(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 96))
            owner.spinCount++
        } else if (t.isEnd()) {
            owner.getLogger().d(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 132))
            // Only an exact 5 triggers the ad. Because of the reset, starts counted here bring the
            // ad every fifth spin, and that spin's prize dialog waits for the ad's EARNED status.
            if (owner.spinCount == 5) {
                //满5次后重置计数并展示广告
                owner.spinCount = 0

                AdManager.requestRedPacket(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 15), owner.childFragmentManager, AdStatusDelegateLambda(AdStatusSwitchLambda(this)))

            } else {
                owner.currentResult?.let {
                    owner.showPrizeDialog(it.weight, it.value.random().toFloat())
                }
            }
        }
    }
}
