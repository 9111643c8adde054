package app.award.dialog

import app.award.R

/** Counts the gift dialog's button down; at the end it turns into the close mark. */
internal class GiftCountdownListener(private val dialog: GiftBigDialog, private val total: Long) : (Long) -> Unit {
    override fun invoke(t: Long) {
        dialog.binding.countdownButton.text = (total - t - 1L).toString()
        if (t == total - 1L) dialog.binding.countdownButton.apply {
            isEnabled = true
            text = ""
            setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
