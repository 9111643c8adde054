package lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * LotteryFragment 更新转盘
 */
class OuterFragmentLambda(val outer: LotteryFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        outer.showWheelAnimation()
        outer.onShake()
    }
}
