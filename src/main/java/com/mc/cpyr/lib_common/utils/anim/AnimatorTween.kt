/*
 * Gives LifecycleAnimator a second name in this package.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias AnimatorTween = app.animation.transition.tween.LifecycleAnimator
