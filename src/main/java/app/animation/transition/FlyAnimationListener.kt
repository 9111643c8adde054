/*
 * Moves an ImageView in a straight line between two bounds as a ValueAnimator runs, and passes
 * each animated fraction to an optional listener.
 */
package app.animation.transition

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

internal class FlyAnimationListener(
    private val callback: FlyAnimator.FlyListener?,
    private val imageView: ImageView,
    private val start: FlyAnimator.Bounds,
    private val end: FlyAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        callback?.update(value)
        val view: View = imageView
        // Linear interpolation: with start.left 0, end.left 200 and value 0.5, x becomes 100.
        view.x = start.left + (end.left - start.left) * value
        view.y = start.top + (end.top - start.top) * value
    }
}
