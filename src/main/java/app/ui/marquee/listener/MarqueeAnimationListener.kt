package app.ui.marquee.listener

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Animation listener that handles message cycling after each
 * entry animation completes.
 *
 * It advances the index, adds the next view if necessary,
 * and prevents re-entrance during animation.
 *
 * @property marqueeView The MarqueeView instance
 */
class MarqueeAnimationListener(
    private val marqueeView: MarqueeView
) : Animation.AnimationListener {

    /**
     * Called when animation ends.
     *
     * Cycles to the next item, adding a new child if necessary.
     *
     * @param animation The finished animation
     */
    override fun onAnimationEnd(animation: Animation) {

        if (++marqueeView.position >=
            marqueeView.messages.size) {

            marqueeView.position = 0
        }

        val view = marqueeView.createItemView(
            marqueeView.messages[marqueeView.position]
        )

        if (view.parent == null) {
            marqueeView.addView(view)
        }

        marqueeView.isAnimating = false
    }

    /**
     * Called when animation starts.
     *
     * Prevents overlapping animations by canceling if currently animating.
     *
     * @param animation The starting animation
     */
    override fun onAnimationStart(animation: Animation) {

        if (marqueeView.isAnimating) {
            animation.cancel()
        }

        marqueeView.isAnimating = true
    }

    /**
     * Called when animation repeats.
     *
     * @param animation The repeating animation
     */
    override fun onAnimationRepeat(animation: Animation) {
        // Not used
    }
}
