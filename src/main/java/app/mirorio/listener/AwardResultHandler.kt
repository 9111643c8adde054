/*
 * Reacts to an ad status by its ordinal. One value credits the stored award type through the
 * owning fragment's view model, another shows the award-error toast, and every other status is
 * ignored.
 */
package app.mirorio.listener

import app.animation.transition.ToastHelper
import app.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AwardResultHandler(
    private val owner: MirorioFragment.RewardAdCallback,
    private val awardType: GameAwardType
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Matching on ordinal ties this logic to the declaration order of the AdStatus constants.
        when (status.ordinal) {
            6 -> {
                val viewModel = owner.`this$0`.viewModel
                viewModel.addReward(awardType)
            }
            7 -> {
                val errorMsg = owner.`this$0`.getString(R.string.get_award_err)
                ToastHelper.showToast(errorMsg)
            }
            else -> {
                // No action for other statuses
            }
        }
    }
}
