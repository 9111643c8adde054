/*
 * Copies the owner's gold value into the binding's gold view when run.
 */
package app.award.dialog

import app.award.databinding.AwardDialogBinding

class GoldNumUpdateRunnable(val owner: AwardDialogFragment) : Runnable {
    override fun run() {
        (owner.binding as AwardDialogBinding).goldView.setGoldNum(owner.gold)
    }
}
