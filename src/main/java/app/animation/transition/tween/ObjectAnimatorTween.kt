/*
 * Animates a view property with an ObjectAnimator using accelerate-decelerate easing. Each
 * animator callback is republished as an AnimationEvent into the inherited events holder. start
 * builds a new animator each time, and cancel stops it and drops both references.
 */
package app.animation.transition.tween

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue
import core.strings.StringDecoder

class ObjectAnimatorTween(
    owner: LifecycleOwnerRef,
    action: (MutableValue<AnimationEvent>) -> Unit
) : LifecycleAnimator(owner, action) {
    var animator: ObjectAnimator? = null
    /**
     * Each callback publishes an event only while animator is set; once cancel has cleared it, a
     * later callback writes null into events instead.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself from the finished animator, so only the animator
            // created by the next start reports to it.
            animator?.removeListener(this)
            events.value = animator?.let {
                AnimationEvent.AnimationEnd(
                    animation
                )
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            events.value = animator?.let {
                AnimationEvent.AnimationCancel()
            }
        }

        override fun onAnimationStart(animation: Animator) {
            events.value = animator?.let {
                AnimationEvent.AnimationStart(
                    animation
                )
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            events.value = animator?.let {
                AnimationEvent.AnimationRepeat()
            }
        }
    }

    override fun pause() {
        animator?.pause()
    }


    override fun resume() {
        animator?.resume()
    }

    override fun start(view: View, duration: Long, vararg events: Float) {
        // The property name comes from StringDecoder. The vararg values are the keyframes, for
        // example 0f, 1f to go from 0 to 1.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 216), *events)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun cancel() {
        // Cancelling while animator is still set lets the cancel and end callbacks publish their
        // events before the references are cleared.
        animator?.cancel()
        listener = null
        animator = null
    }
}
