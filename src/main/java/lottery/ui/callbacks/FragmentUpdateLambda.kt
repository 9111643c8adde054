/*
 * Like the refresh callback, it replays the wheel animation and then the shake; the Int argument
 * is not used.
 */
package lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * LotteryFragment More更新转盘
 */
class FragmentUpdateLambda(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(doubles: Int) {
        fragment.showWheelAnimation()
        fragment.onShake()
    }
}
