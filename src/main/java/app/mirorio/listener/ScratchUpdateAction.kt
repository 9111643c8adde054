/*
 * Each invocation reveals the fragment's view and then plays its reward effect.
 */
package app.mirorio.listener

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchUpdateAction(
    private val fragment: MirorioFragment
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        fragment.revealView()
        fragment.playRewardEffect()
    }
}
