package app.award.dialog

import android.view.View
import app.award.databinding.FirstTabFragment

/** Red packet countdown tick: the close button shows once the last tick has passed. */
internal class RedPacketCountdownObserver(
    private val dialog: RedPacketFragment,
    private val totalCount: Long
) : (Long) -> Unit {

    override fun invoke(t: Long) {
        (dialog.binding as FirstTabFragment).btnClose.visibility =
            if (t == totalCount - 1L) View.VISIBLE else View.INVISIBLE
    }
}
