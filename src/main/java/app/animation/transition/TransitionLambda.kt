/*
 * Acts as a function that subscribes a TransitionObserver to an event value, scoped to the
 * activity's lifecycle. The observer later reads this object's listener, image view, bounds and
 * container.
 */
package app.animation.transition

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.transition.tween.AnimationEvent
import support.lifecycle.MutableValue
import androidx.fragment.app.FragmentActivity as BaseActivity

internal class TransitionLambda(
    val mActivity: BaseActivity,
    val callback: FlyAnimator.FlyListener?,
    val imageView: ImageView,
    val startAnimation: FlyAnimator.Bounds,
    val endAnimation: FlyAnimator.Bounds,
    val container: ViewGroup,
    // accepted but not used
    tweenDuration: Long
) : (MutableValue<AnimationEvent>) -> Unit {
    override fun invoke(tween: MutableValue<AnimationEvent>) {
        // The activity is the lifecycle owner, so delivery of events follows the activity's
        // lifecycle.
        tween.observe(mActivity, TransitionObserver<AnimationEvent>(this))
    }
}
