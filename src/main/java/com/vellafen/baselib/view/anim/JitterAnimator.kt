package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes the view left and right, over and over, to draw the eye to it. */
class JitterAnimator(lifecycle: Lifecycle, val view: View) : BaseAnimator(lifecycle) {
    override fun createAnimator(): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -10f, 10f, -10f, 10f, 0f).apply {
            duration = 800
            startDelay = 600
            repeatCount = ValueAnimator.INFINITE
        }
}
