/*
 * Handles a reward callback by revealing the fragment's view and then playing its reward effect.
 */
package app.mirorio.listener

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentRefresher(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(reward: Int) {
        MirorioFragment.revealView(fragment)
        fragment.playRewardEffect()
    }
}
