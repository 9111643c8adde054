package app.ui.header.listener

import android.animation.ValueAnimator
import app.anim.format
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * Animates wallet amount text updates.
 *
 * Smoothly updates the wallet text value during
 * animations.
 *
 * @property wallet target wallet view
 */
class WalletTextAnimator(
    private val wallet: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Updates wallet text on animation frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {

        val animValue = animation.animatedValue as Float

        wallet.binding.goldText.text =
            format(animValue, 2)
    }
}
