/*
 * Animator update listener that writes each animated Int value into the search box's layout width.
 * It then requests a layout so the new width is applied.
 */
package app.cleanup.appmanager.page

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

/**
 * Applies the animated width to the search box.
 */
class WidthAnimationListener(private val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val params = host.searchEdit.layoutParams
        params.width = valueAnimator.animatedValue as kotlin.Int
        host.searchEdit.requestLayout()
    }
}
