package app.open.splash.sdk

import app.coroutine.work.ConfigStore

/** The splash ad's log channel. */
object Repository {
    fun newRequestFragment(): ConfigStore.Channel = ConfigStore.createTertiary()
}
