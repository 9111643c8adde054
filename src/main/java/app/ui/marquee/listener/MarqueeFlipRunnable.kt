package app.ui.marquee.listener

import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import strings.runtime.StringDecoder
import android.view.animation.AnimationUtils

/**
 * Runnable that initializes the marquee flip animation.
 *
 * It clears previous views, loads animations, adds the first message,
 * and starts flipping.
 *
 * @property marqueeView The MarqueeView instance
 * @property inAnimResId Animation resource for in motion
 * @property outAnimResId Animation resource for out motion
 */
class MarqueeFlipRunnable(
    private val marqueeView: MarqueeView,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {

    override fun run() {

        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(
                StringDecoder.decode(byteArrayOf(), 22)
            )
        }

        marqueeView.position = 0

        marqueeView.addView(
            marqueeView.createItemView(
                marqueeView.messages[marqueeView.position]
            )
        )

        if (marqueeView.messages.size > 1) {

            val inAnim = AnimationUtils.loadAnimation(
                marqueeView.context,
                inAnimResId
            )

            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }

            marqueeView.inAnimation = inAnim

            val outAnim = AnimationUtils.loadAnimation(
                marqueeView.context,
                outAnimResId
            )

            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }

            marqueeView.outAnimation = outAnim

            marqueeView.startFlipping()
        }

        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation
                .setAnimationListener(
                    MarqueeAnimationListener(marqueeView)
                )
        }
    }
}
