package app.mirorio.listener

import app.award.dialog.GoldRewardFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchResultCallback(
    private val fragment: MirorioFragment,
    private val itemState: Float
) : (Int) -> Unit {

    override fun invoke(result: Int) {

        if (result == -1) {
            fragment.helper.requestRedPacket(
                fragment = GoldRewardFragment.newInstance(itemState),
                manager = fragment.parentFragmentManager,
                actionName = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 232),
                onResult = { params -> fragment.revealView()
                    fragment.playRewardEffect()
                }
            )
        } else {
            if (fragment.autoPlayEnabled)
                fragment.binding.toolbar.backButton.performClick()

            fragment.playRewardEffect()
        }

    }
}
