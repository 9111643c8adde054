package app.award.dialog

/** The award dialog's countdown tick, handed on to its lambda (count shown, then the close button). */
internal class CloseCountdownAction(dialog: AwardDialogFragment, total: Long) : (Long) -> Unit {
    private val tick = RedPacketVisibilityLambda(dialog, total)

    override fun invoke(t: Long) {
        tick(t)
    }
}
