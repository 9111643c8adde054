package lottery.ui.callbacks

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import lottery.common.support.fly.FlyListener

/**
 * 动画监听
 */
class LotteryAnimatorListener(val fragment: LotteryFragment) : FlyListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.getBinding().flyImage.apply {
            visibility = View.INVISIBLE
        }
        //动画结束后，若为自动抽奖则自动点击开始
        if (LotteryFragment.isAutoLottery(fragment)) {
            fragment.getBinding().lotteryPanel.startButton.performClick()
        }
    }

    override fun update(fraction: Float) {

    }
}
