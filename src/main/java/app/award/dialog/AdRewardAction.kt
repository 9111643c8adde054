package app.award.dialog

import app.award.data.repository.AwardRepository
import app.award.databinding.AwardDialogBinding

/** The video was watched: the multiplied award is paid into the wallet. */
internal class AdRewardAction(private val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        (dialog.binding as AwardDialogBinding).goldView.setGoldNum(AwardRepository.getInstance().awardAmount)
        dialog.setResult(1)
    }
}
