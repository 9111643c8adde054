// Stand-in for the ad SDK's ad dialog (sdk.ad.base.ui.dialog.ad.AdDialogFactory). No ad SDK is in this build: the
// dialog shows nothing and its listener hears "no fill" (ERROR) when it is shown.
package sdk.ad.base.ui.dialog.ad

import androidx.fragment.app.FragmentManager
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdDialogFactory {
    @JvmStatic
    fun create(params: AdDialogParams, callback: ResultCallback2<Any?>) = Dialog(callback)

    class Dialog(private val callback: ResultCallback2<Any?>) {
        fun show(manager: FragmentManager, tag: String) = callback.accept(AdStatus.ERROR)
    }
}
