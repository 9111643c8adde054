/*
 * Supplies BaseAnimator, which is given the lifecycle, with an ObjectAnimator that steps a float
 * property of the view through the given values at a constant rate and restarts without end.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle

class RotationAnimator(
    override val lifecycle: Lifecycle,
    val view: View,
    val duration: Long,
    vararg val values: Float
) : BaseAnimator(lifecycle) {
    override fun createAnimator(): Animator = ObjectAnimator.ofFloat(
        view, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 139),
        *values
    ).apply {
        // The qualified name reads the constructor's duration rather than the animator's own
        // property being assigned.
        duration = this@RotationAnimator.duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
    }
}
