/*
 * Runs a scale pulse on a view, bound to a lifecycle owner.
 */
package app.anim

import android.view.View
import app.animation.transition.tween.PulseSetAnimator
import support.lifecycle.LifecycleOwnerRef

// 对 view 执行缩放动画
fun startZoom(
    view: View,
    owner: LifecycleOwnerRef,
    scaleFrom: Float = 1f,
    scaleTo: Float = 1.1f,
    duration: Long = 1000
) {
    // Scales are passed as from, to, from, with the duration in milliseconds.
    PulseSetAnimator(owner) { }
        .start(view, duration, scaleFrom, scaleTo, scaleFrom)
}
