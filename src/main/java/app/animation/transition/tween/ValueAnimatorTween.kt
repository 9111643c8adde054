/*
 * Animates a bare float through keyframes with ValueAnimator. Every frame is published as a named
 * event carrying the value formatted by AccrualController, and start and end are published as
 * their own events, all into the inherited events holder. startWithDelay adds a start delay and a
 * caller-chosen interpolator.
 */
package app.animation.transition.tween

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.impl.AccrualController
import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue

class ValueAnimatorTween(
    owner: LifecycleOwnerRef,
    action: (MutableValue<AnimationEvent>) -> Unit
) : LifecycleAnimator(owner, action) {

    var animator: ValueAnimator? = null

    override fun pause() {
        animator?.pause()
    }


    override fun resume() {
        animator?.resume()
    }

    override fun start(view: View, duration: Long, vararg events: Float) {
        animator = ValueAnimator.ofFloat(*events)
        animator?.apply { this.duration = duration }
        // Listeners are attached before start so the first frame and the start callback are
        // caught.
        attachListeners()
        animator?.start()
    }

    /**
     * Must run after animator is assigned; a second call on the same animator adds the listeners
     * again and publishes each event twice.
     */
    fun attachListeners() {
        // The formatted text is what TransitionObserver parses back with toFloat, so the format
        // has to stay parseable as a float.
        animator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            // The qualified name is needed because the lambda parameter shadows the field; frames
            // that arrive after cancel has cleared the field publish null.
            events.value = this@ValueAnimatorTween.animator?.let {
                AnimationEvent.AnimationNamed(
                    AccrualController.instance().formatValue(value)
                )
            }
        }

        // Cancel and repeat publish nothing here, but a cancelled ValueAnimator still calls
        // onAnimationEnd, so an end event is still published.
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                events.value = AnimationEvent.AnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                events.value = AnimationEvent.AnimationStart(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    /**
     * For example, startWithDelay(300, 1000, interpolator, 0f, 100f) waits 300 ms and then runs
     * for one second from 0 to 100, shaped by the interpolator.
     */
    fun startWithDelay(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg events: Float
    ) {
        animator = ValueAnimator.ofFloat(*events)
        animator?.apply { this.duration = duration }
        animator?.apply { this.interpolator = interpolator }
        animator?.apply { this.startDelay = delay }
        attachListeners()
        animator?.start()
    }
}
