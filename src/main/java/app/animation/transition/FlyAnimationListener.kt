package app.animation.transition

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

class FlyAnimationListener(
    private val callback: ConsoleFragment.DebugInfoItem?,
    private val imageView: ImageView,
    private val start: ConsoleFragment.ProxyStatusItem,
    private val end: ConsoleFragment.ProxyStatusItem
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        callback?.update(value)
        val view: View = imageView
        view.x = start.left + (end.left - start.left) * value
        view.y = start.top + (end.top - start.top) * value
    }
}
