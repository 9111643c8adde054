/*
 * Replays the wheel animation and then the shake effect on the fragment; the Int argument is not
 * used.
 */
package lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * LotteryFragment 刷新转盘
 */
class FragmentRefreshLambda(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(doubles: Int) {
        fragment.showWheelAnimation()
        fragment.onShake()
    }
}
