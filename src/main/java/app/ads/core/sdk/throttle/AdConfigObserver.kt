package app.ads.core.sdk.throttle

import app.config.online.AdConfig
import common.text.StringUtils
import support.lifecycle.ChangeObserver

/** Updates the throttle interval from the ad settings and refreshes the enabled state. */
object AdConfigObserver : ChangeObserver<AdConfig?> {
    override fun onChanged(value: AdConfig?) {
        val adConfig = value ?: return
        val settings = adConfig.settings ?: return
        // seconds to milliseconds, one day when unset
        AdLoader.adConfig = (StringUtils.parseLong(settings.adTime) ?: 86400L) * 1000
        AdLoader.refresh(0L)
    }
}
