package app.ads.config.remote.flag

import app.ads.config.remote.AppProxy

/** The host's remote switch for the app's full mode. */
object RemoteSwitch {
    fun isOn() = AppProxy.isEnabled()
}
