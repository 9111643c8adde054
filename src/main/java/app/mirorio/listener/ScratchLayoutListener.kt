package app.mirorio.listener

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.ui.util.screen.DensityUtils.dpToPx
import app.animation.transition.addFlyAnimation

class ScratchLayoutListener(private val fragment: MirorioFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)

        val scratchButton = fragment.binding.toolbar.backButton

        val startX = scratchButton.width / 2 - dpToPx(fragment.requireActivity(), 40)
        val startY = dpToPx(fragment.requireActivity(), 10)

        fragment.scratchState.addFlyAnimation(
            fragment.binding.background,
            scratchButton,
            startX,
            startY
        )
    }
}
