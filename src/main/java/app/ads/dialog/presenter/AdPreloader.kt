package app.ads.dialog.presenter

import app.ad.loader2.AdLoader
import app.ads.sdk.data.model.config.AdSettings
import app.ads.sdk.ui.logging.UiLog

/** The dialog ad loaded ahead of its dialog: the ad of the configured placement, until a dialog consumes it. */
internal object AdPreloader {

    class Ad(val id: String)

    class PreloadState {
        var ad: Ad? = null
        var consumed = false
    }

    @Volatile
    var state: PreloadState? = null

    fun logger() = UiLog.logger()

    /** The next ad to load ahead: the one of the placement that the ad settings name. */
    fun nextAd(): Ad? = AdSettings.current()?.placement?.let { Ad(it) }

    /** Asks the ad SDK to load the waiting ad ahead (the SDK stand-in never fills it). */
    fun start() {
        state?.ad?.let { AdLoader.getInstance().canShow(it.id) }
    }
}
