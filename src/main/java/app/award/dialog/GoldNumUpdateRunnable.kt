package app.award.dialog

import app.award.MediaItem.MediaItemBinding

class GoldNumUpdateRunnable(val owner: AwardDialogFragment) : Runnable {
    override fun run() {
        (owner.binding as MediaItemBinding).goldView.setGoldNum(owner.gold)
    }
}
