package app.animation.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.R

/**
 * 全局金币飞行动画启动器.
 *
 * 该单例使用金币图标和 [ValueAnimator]，把金币从起点 View 的位置和尺寸飞到终点 View。
 */
internal object GoldFlyLauncher {

    /**
     * 启动金币飞行动画.
     *
     * @param rootView 动画的根视图，飞行的金币会添加到其中。
     * @param fromView 动画的起始 View。
     * @param toView 动画的终点 View。
     * @param flyGoldCount 要飞行的金币数量。
     */
    fun launch(
        rootView: ViewGroup?,
        fromView: View?,
        toView: View,
        flyGoldCount: Int,
        listener: FlyAnimator.FlyListener?
    ) {

        // 简单的数量校验
        if (flyGoldCount <= 0) {
            Log.w(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 131),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 104) + flyGoldCount
            )
            return
        }

        // 循环启动多个金币的飞行动画
        for (i in 0 until flyGoldCount) {
            val delay = i * GoldFlyConstants.GOLD_FLY_STAGGER_DELAY
            // 只有第一个金币的动画回调给 listener
            val iterListener = if (i == 0) listener else null

            // 确保传递的 View 是有效的
            if (rootView == null || fromView == null) {
                Log.w(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 84),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 208) + rootView +
                            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 206) + fromView +
                            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 166) + toView
                )
                continue
            }

            // 验证延迟的合法性
            if (delay < 0) {
                Log.w(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 209),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 185) + delay
                )
                continue
            }

            val rootViewLocation = intArrayOf(0, 0)
            val fromViewLocation = intArrayOf(0, 0)
            val toViewLocation = intArrayOf(0, 0)
            rootView.getLocationInWindow(rootViewLocation)
            fromView.getLocationInWindow(fromViewLocation)
            toView.getLocationInWindow(toViewLocation)

            // 计算相对于根视图的 [left, top, width, height]
            val startBounds = FlyAnimator.Bounds(
                left = fromViewLocation[0] - rootViewLocation[0],
                top = fromViewLocation[1] - rootViewLocation[1],
                width = fromView.width,
                height = fromView.height
            )
            val endBounds = FlyAnimator.Bounds(
                left = toViewLocation[0] - rootViewLocation[0],
                top = toViewLocation[1] - rootViewLocation[1],
                width = toView.width,
                height = toView.height
            )

            val flyingView = ImageView(rootView.context).apply {
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                x = startBounds.left.toFloat()
                y = startBounds.top.toFloat()
            }
            rootView.addView(flyingView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = GoldFlyConstants.GOLD_FLY_ANIMATION_DURATION
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                iterListener?.update(animation.animatedValue as Float)
                FlyAnimator.applyInterpolatedBounds(
                    flyingView,
                    startBounds,
                    endBounds,
                    animation.animatedValue as Float
                )
            }
            // 动画结束后移除飞行的金币
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    iterListener?.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    rootView.removeView(flyingView)
                    iterListener?.onAnimationEnd(animation)
                }
            })
            animator.startDelay = delay
            animator.start()
        }
    }
}
