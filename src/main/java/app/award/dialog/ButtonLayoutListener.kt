/*
 * Starts the fly animation on the receive button the first time the button is laid out, then stops
 * listening. The horizontal offset depends on the button's measured width, which is only known
 * after layout.
 */
package app.award.dialog

import android.view.View
import app.award.databinding.Dispatcher2
import app.animation.transition.addFlyAnimation

class ButtonLayoutListener(val fragment: GiftBigDialog) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // Removing the listener first means later layout passes never start the animation again.
        v.removeOnLayoutChangeListener(this)
        (fragment.binding as Dispatcher2).btnReceive.apply {
            // The button has been laid out here, so its width is known
            val offX = width / 2 - oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.oO0O0Oo0(fragment.requireActivity(), 40)
            val offY = oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.oO0O0Oo0(fragment.requireActivity(), 10)
            // The animation is registered on the fragment's flyAnimationConfig, with the content
            // container and this button as targets.
            fragment.flyAnimationConfig.addFlyAnimation(
                (fragment.binding as Dispatcher2).clContent,
                this,
                offX,
                offY)
        }
    }
}
