/*
 * Reacts to an ad status by its ordinal: ordinal 3 calls AdConfig.reportState, ordinal 7 shows the
 * award-error toast using the owner's fragment, and every other status is ignored.
 */
package app.phrase.viewmodel

import app.animation.transition.AdConfig
import app.animation.transition.ToastHelper
import app.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusHandler(private val owner: ToolbarListener) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        val ppFragment = owner.fragment
        when (adStatus.ordinal) {
            3 -> AdConfig.reportState()
            7 -> ToastHelper.showToast(ppFragment.getString(R.string.get_award_err))
            else -> {}
        }
    }
}
