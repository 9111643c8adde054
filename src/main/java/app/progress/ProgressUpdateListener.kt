/*
 * Keeps a progress label centered over the current point of a two-bar progress display while a
 * ValueAnimator runs, and stores each animated value in the layout.
 */
package app.progress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressUpdateListener(
    private val layout: CashProgressLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(progressAnim: ValueAnimator) {
        // Values up to 30 fall on the first bar and later values fall on the second.
        val progressForFirstPart = 30

        // The animator must produce Int values, or this cast throws.
        val value = progressAnim.animatedValue as Int
        layout.mProgress.set(value)

        val pos = IntArray(2)
        layout.binding.firstProgressBar.getLocationInWindow(pos)

        // 根据进度设置文本的 margin
        val paddingPro = if (value <= progressForFirstPart) {
            // 前 30 进度的处理
            (value * (layout.binding.firstProgressBar.width.toFloat() / layout.binding.firstProgressBar.max)).toInt()
        } else {
            // 30 以后进度的处理
            layout.binding.firstProgressBar.width + ((value - progressForFirstPart) * (layout.binding.secondProgressBar.width.toFloat() / layout.binding.secondProgressBar.max)).toInt()
        }

        // For example, with the bar at x 50, a first bar 300 px wide with max 30, value 20 and a
        // label 40 px wide, the margin is 50 + 200 - 20 = 230.
        val newMarginStart = pos[0] + paddingPro - layout.binding.progressText.width / 2

        // 更新 margin
        val layoutParams = layout.binding.progressText.layoutParams as? ConstraintLayout.LayoutParams
        // If the label's params are not ConstraintLayout params, no margin is set.
        layoutParams?.let {
            it.marginStart = newMarginStart
            // 更新布局
            layout.binding.progressText.layoutParams = it
        }
    }
}
