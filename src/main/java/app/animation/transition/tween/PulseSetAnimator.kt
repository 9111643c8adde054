/*
 * Runs two property animations on one view at the same time as an endlessly repeating,
 * decelerating pulse, and reports the set's callbacks as AnimationEvent values. Each start call
 * builds a new AnimatorSet. Pause, resume and cancel act on the current set and do nothing before
 * start.
 */
package app.animation.transition.tween

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.security.strings.codec.impl.StringDecoder
import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue

class PulseSetAnimator(
    owner: LifecycleOwnerRef,
    action: (MutableValue<AnimationEvent>) -> Unit,
) : LifecycleAnimator(owner, action) {
    /**
     * Each callback publishes its event only while animatorSet is set. When the field is null,
     * ?.run yields null, and null is published instead.
     */
    var listener: Animator.AnimatorListener? =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                events.value = animatorSet?.run {
                    AnimationEvent.AnimationStart(animation)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                events.value = animatorSet?.run {
                    AnimationEvent.AnimationEnd(animation)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                events.value = animatorSet?.run {
                    AnimationEvent.AnimationCancel()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                events.value = animatorSet?.run {
                    AnimationEvent.AnimationRepeat()
                }
            }
        }

    var animatorSet: AnimatorSet? = null

    override fun start(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()

        val firstAnimator =
            ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 149), *values)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 35), *values)

        animatorSet?.addListener(listener)
        animatorSet?.duration = duration
        // Both children repeat without limit, so the set does not finish on its own and runs until
        // it is cancelled.
        firstAnimator?.repeatCount = ObjectAnimator.INFINITE
        firstAnimator?.repeatMode = ObjectAnimator.RESTART
        secondAnimator?.repeatCount = ObjectAnimator.INFINITE
        secondAnimator?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // with makes both animators start together. The set's duration and interpolator apply to
        // each child.
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        // The set is cancelled before the fields are cleared, so any callbacks it fires during
        // cancel still see a non-null animatorSet.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
