package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.award.dialog.GoldRewardFragment
import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Shows the award of a finished round; the coin dialog pays it into the wallet. */
class PhraseAwardHelper {
    var awardType = GameAwardType.GOLD

    fun show(amount: Float, activity: FragmentActivity) {
        GoldRewardFragment.newInstance(amount).show(activity.supportFragmentManager, awardType.name)
    }
}
