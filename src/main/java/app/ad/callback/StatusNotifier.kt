/*
 * Sets the owning callback's flag for one status, marks terminal statuses finished, then has the
 * owner validate the status with its message.
 */
package app.ad.callback

import app.media.model.ResultCallback2
import com.vellafen.apiimpl.ad.entity.AdStatus

/** Records a status on its callback's state flags, then hands it to the callback. */
internal class StatusNotifier(
    private val status: AdStatus,
    private val owner: AdCallbackBase,
    private val msg: String,
) : ResultCallback2<Boolean> {
    /**
     * The onMain argument is never read; statuses without a branch set no flag but still reach
     * validation.
     */
    override fun accept(onMain: Boolean) {
        when (status) {
            AdStatus.LOAD_START -> owner.started.set(true)
            AdStatus.LOAD_SUCCESS -> owner.loaded.set(true)
            AdStatus.SHOW_SUCCESS -> owner.shown.set(true)
            AdStatus.CLICK -> owner.clicked.set(true)
            AdStatus.REWARD -> owner.rewarded.set(true)
            AdStatus.CLOSE -> owner.closed.set(true)
            // All three failure kinds share the errored flag, so flags alone cannot tell them
            // apart.
            AdStatus.ERROR, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> owner.errored.set(true)
            else -> Unit
        }
        // Every status declared at or after CLOSE in AdStatus sets finished, so reordering the
        // enum changes which statuses end the ad.
        if (status.ordinal >= AdStatus.CLOSE.ordinal) owner.finished.set(true)
        owner.validateStatus(status, msg)
    }
}
