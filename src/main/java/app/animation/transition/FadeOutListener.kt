/*
 * Relays animator start and end callbacks to two optional fly listeners. On end, it first detaches
 * the image view from its parent and then notifies the end listener. Cancel and repeat callbacks
 * are ignored.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

internal class FadeOutListener(
    val parentView: ViewGroup,
    val view: ImageView,
    val endListener: FlyAnimator.FlyListener?,
    val animator: ValueAnimator,
    val startListener: FlyAnimator.FlyListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        parentView.removeView(view)
        // The end listener receives the animator passed to the constructor, not the callback's own
        // argument.
        endListener?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
