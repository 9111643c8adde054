package app.anim.helper

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Pulses a view's alpha over [duration] ms, again and again, until [animator] is cancelled. */
class AnimatorHelper {
    private var duration = 0L
    var animator: Animator? = null

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun animate(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@AnimatorHelper.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
