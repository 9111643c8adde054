package core.ad.view.widget.dialog.popup

import ad.status.cache.AdInfo
import ads.dialog.AdDialogFragment
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** An ad dialog's settings: its ad id, cancelable, full screen, progress shown, and the ad's size. */
class AdDialogConfig(val id: String, val isCancelable: Boolean, val isFullScreen: Boolean, val showProgress: Boolean) {
    var viewId = 0
    var viewIdIntf = 0
}

/** Passes the status of each ad dialog result on. */
class AdStatusListener(private val callback: ResultCallback2<AdStatus>) : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(result: AdResult<AdInfo>) = callback.accept(result.status)
}

object AdDialogs {
    @JvmStatic
    fun create(config: AdDialogConfig, listener: AdStatusListener): AdDialogFragment = AdDialogFragment.getArgs(
        AdDialogFragment.Args(config.id, config.isCancelable, config.isFullScreen, config.showProgress), listener
    )
}
