/*
 * Reacts to the end of a fly animation on the scratch screen by hiding the reveal image and, when
 * auto-play is on, clicking the scratch button to start another round.
 */
package app.mirorio.listener

import android.animation.Animator
import android.view.View
import app.animation.transition.FlyAnimator
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimatorListener(private val fragment: MirorioFragment) : FlyAnimator.Listener {

    override fun onAnimationStart(animator: Animator) {}

    override fun update(value: Float) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.content.revealImage.visibility = View.INVISIBLE
        if (fragment.autoPlayEnabled)
            fragment.binding.content.scratchButton.performClick()
    }

}
