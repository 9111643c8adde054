/*
 * Updates a countdown label on each tick of a Long sequence: with totalCount 4, ticks 0 to 3 show
 * 3, 2, 1 and 0.
 */
package app.award.dialog

import app.award.R
import app.award.databinding.Dispatcher3

internal class CountdownListener(
    private val dialogFragment: GoldRewardFragment,
    private val totalCount: Long
) : Function1<Long, Unit> {

    override fun invoke(t: Long) {
        (dialogFragment.binding as Dispatcher3).countdownText.text = (totalCount - t - 1L).toString()
        // On the last tick the label becomes an enabled, blank button with a close-icon
        // background.
        if (t == totalCount - 1L) {
            (dialogFragment.binding as Dispatcher3).countdownText.apply {
                isEnabled = true
                setText("")
                setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
            }
        }
    }
}
