/*
 * Drives one property animation on a view with an accelerate-decelerate curve and reports its
 * callbacks as AnimationEvent values. Start replaces objectAnimator with a new animator and starts
 * it. Pause, resume and cancel act on that animator and do nothing before start or after cancel.
 */
package app.animation.transition.tween

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.security.strings.codec.impl.StringDecoder
import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue

class SingleAnimator(
    owner: LifecycleOwnerRef,
    action: (MutableValue<AnimationEvent>) -> Unit,
) : LifecycleAnimator(owner, action) {
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Publishes null instead of an event when objectAnimator is null.
            events.value = objectAnimator?.run {
                AnimationEvent.AnimationStart(animator = animation)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself first, so this animator sends it no further callbacks
            // after it ends.
            objectAnimator?.removeListener(this)
            events.value = objectAnimator?.run {
                AnimationEvent.AnimationEnd(animator = animation)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            events.value = objectAnimator?.run {
                AnimationEvent.AnimationCancel()
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            events.value = objectAnimator?.run {
                AnimationEvent.AnimationRepeat()
            }
        }

    }

    var objectAnimator: ObjectAnimator? = null


    override fun start(view: View, duration: Long, vararg values: Float) {
        objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 156), *values)?.apply {
            // The listener is attached before start, so the start callback is not missed.
            addListener(listener)
        }
        objectAnimator?.apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    override fun pause() {
        objectAnimator?.pause()
    }

    override fun resume() {
        objectAnimator?.resume()
    }

    override fun cancel() {
        // The animator is cancelled before the fields are cleared, so callbacks fired during
        // cancel can still publish events.
        objectAnimator?.cancel()
        listener = null
        objectAnimator = null
    }

}
