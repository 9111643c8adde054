/*
 * Shows an ad dialog in three steps. create builds the dialog and passes each status its callback
 * delivers on to the listener. showDialog on the Request binds a fragment manager and a tag. The
 * dialog appears only when start is called on the resulting Show.
 */
package app.core.main.ad.dialog

import ads.dialog.AdDialogFragment
import androidx.fragment.app.FragmentManager
import app.core.common.function.Consumer
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Builds the ad dialog for a placement; the listener hears its status. */
object AdDialogFactory {
    @JvmStatic
    fun create(adId: String, listener: Consumer<AdStatus?>): Request =
        Request(AdDialogFragment.create(adId, callback = ResultCallback2 { listener.accept(it) }))

    class Request(val dialog: AdDialogFragment) {
        fun showDialog(manager: FragmentManager, tag: String) = Show(this, manager, tag)
    }

    class Show(private val request: Request, private val manager: FragmentManager, private val tag: String) {
        fun start() = request.dialog.show(manager, tag)
    }
}
