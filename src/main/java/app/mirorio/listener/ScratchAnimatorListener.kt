package app.mirorio.listener

import android.animation.Animator
import android.view.View
import app.animation.transition.FlyAnimator
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

internal class ScratchAnimatorListener(private val fragment: MirorioFragment) : FlyAnimator.FlyListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun update(value: Float) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.toolbar.revealView.visibility = View.INVISIBLE
        if (fragment.autoPlayEnabled)
            fragment.binding.toolbar.backButton.performClick()
    }

}
