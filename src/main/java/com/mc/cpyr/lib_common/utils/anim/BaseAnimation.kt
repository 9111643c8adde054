/*
 * Names the tween classes to match AnimType's four entries. BaseAnimation names the same class as
 * AnimatorTween.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias BaseAnimation = app.animation.transition.tween.LifecycleAnimator
typealias RotationAnimation = app.animation.transition.tween.SingleAnimator
typealias ValueAnimation = app.animation.transition.tween.ValueAnimatorTween
typealias PropertyAnimation = app.animation.transition.tween.PulseSetAnimator
typealias ObjectAnimation = app.animation.transition.tween.ObjectAnimatorTween
