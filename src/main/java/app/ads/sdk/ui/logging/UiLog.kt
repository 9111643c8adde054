package app.ads.sdk.ui.logging

import app.coroutine.work.ConfigStore

/** The log channel of the ad dialogs: the app's log channel. */
object UiLog {
    @JvmStatic
    fun logger(): ConfigStore.Channel = ConfigStore.logger()
}
