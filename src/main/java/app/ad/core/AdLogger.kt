package app.ad.core

import app.coroutine.work.ConfigStore

/** The ad flow steps' log channel. */
object AdLogger {
    fun get(): ConfigStore.Channel = ConfigStore.logger
}
