package app.award.dialog

/** The video was closed: the award dialog closes too. */
internal class AdCloseAction(private val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
    }
}
