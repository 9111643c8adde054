package app.award.dialog

import android.view.View
import app.award.databinding.AwardDialogBinding

/** The award dialog can be closed once its countdown has run out. */
internal class CloseCountdownAction(private val dialog: AwardDialogFragment, private val total: Long) : (Long) -> Unit {
    override fun invoke(t: Long) {
        if (t == total - 1L) (dialog.binding as AwardDialogBinding).closeView.visibility = View.VISIBLE
    }
}
