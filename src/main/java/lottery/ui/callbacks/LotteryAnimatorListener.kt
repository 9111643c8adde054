/*
 * Reacts to the end of a fly animation by hiding the shake image. In auto-lottery mode it also
 * presses the start button to begin the next spin, and its start and progress callbacks do
 * nothing.
 */
package lottery.ui.callbacks

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.animation.transition.FlyAnimator.FlyListener

/**
 * 动画监听
 */
internal class LotteryAnimatorListener(val fragment: LotteryFragment) : FlyListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.shakeImage.apply {
            visibility = View.INVISIBLE
        }
        //动画结束后，若为自动抽奖则自动点击开始
        if (fragment.isAutoLottery()) {
            // performClick runs the button's own click handler, so auto mode chains one spin after
            // another.
            fragment.binding.panel.startButton.performClick()
        }
    }

    override fun update(fraction: Float) {

    }
}
